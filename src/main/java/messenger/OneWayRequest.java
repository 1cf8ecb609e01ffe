/*
 * Request with what code 2 that expects only an acknowledgement. A reply whose "ack" boolean is
 * true completes the task with null, and any other reply, including one without the key, fails it.
 */
package messenger;

import android.os.Bundle;

public final class OneWayRequest extends Request<Void> {
   public OneWayRequest(int requestId, Bundle data) {
      super(requestId, 2, data);
   }

   @Override
   public final boolean isOneWay() {
      return true;
   }

   @Override
   public final void handleResponse(Bundle response) {
      if (response.getBoolean("ack", false)) {
         complete(null);
         return;
      }
      fail(new RequestException("Invalid response to one way request", null));
   }
}
