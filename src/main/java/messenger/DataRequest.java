/*
 * Two-way request with what code 1, whose task completes with the nested "data" bundle of the
 * reply.
 */
package messenger;

import android.os.Bundle;

public final class DataRequest extends Request<Bundle> {
   public DataRequest(int requestId, Bundle data) {
      super(requestId, 1, data);
   }

   @Override
   public final boolean isOneWay() {
      return false;
   }

   @Override
   public final void handleResponse(Bundle response) {
      Bundle payload = response.getBundle("data");
      // A reply without a "data" bundle still succeeds, with Bundle.EMPTY rather than null.
      complete(payload == null ? Bundle.EMPTY : payload);
   }
}
