/*
 * Declares a cancel operation that returns a ListenableFuture, plus a nested checked exception
 * that carries only a message.
 */
package app.camera.bridge;

public interface Cancelable {

    final class OperationException extends Exception {
        public OperationException(String message) {
            super(message);
        }
    }

    com.google.common.util.concurrent.ListenableFuture<Void> cancel(boolean interrupted);
}
