/*
 * Checked exception used to fail a request, optionally wrapping a SecurityException as its cause.
 */
package messenger;

public final class RequestException extends Exception {
   public RequestException(String message, SecurityException cause) {
      super(message, cause);
   }
}
