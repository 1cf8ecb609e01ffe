/*
 * Base of every request. It holds the id, the what code, the payload bundle and a
 * TaskCompletionSource. Subclasses inspect a reply in handleResponse and then settle the task
 * through complete or fail. toString reports what, id and oneWay.
 */
package messenger;

import android.os.Bundle;
import android.util.Log;

public abstract class Request<T> {
   public final com.google.android.gms.tasks.TaskCompletionSource<T> completionSource = new com.google.android.gms.tasks.TaskCompletionSource<>();
   public final Bundle data;
   public final int requestId;
   public final int what;

   public Request(int requestId, int what, Bundle data) {
      this.requestId = requestId;
      this.what = what;
      this.data = data;
   }

   // True when only an acknowledgement is expected back
   public abstract boolean isOneWay();

   /**
    * Implementations must settle the task exactly once, by calling complete or fail, because
    * TaskCompletionSource.setResult and setException throw if the task is already settled.
    */
   public abstract void handleResponse(Bundle response);

   @SuppressWarnings("unchecked")
   public final void complete(Bundle response) {
      if (Log.isLoggable("MessengerIpcClient", 3)) {
         String self = String.valueOf(this);
         String result = String.valueOf(response);
         int length = self.length();
         int resultLength = result.length();
         new StringBuilder(length + 16 + resultLength);
      }
      // The unchecked cast holds only because of the subclasses: DataRequest passes a Bundle for
      // T=Bundle, and OneWayRequest passes null for T=Void.
      completionSource.setResult((T) response);
   }

   public final void fail(RequestException exception) {
      if (Log.isLoggable("MessengerIpcClient", 3)) {
         String self = String.valueOf(this);
         String error = String.valueOf(exception);
         int length = self.length();
         int errorLength = error.length();
         new StringBuilder(length + 14 + errorLength);
      }
      completionSource.setException(exception);
   }

   @Override
   public final String toString() {
      return new StringBuilder(55).append("Request { what=").append(what).append(" id=").append(requestId)
            .append(" oneWay=").append(isOneWay()).append("}").toString();
   }
}
