/*
 * When onComplete is called, it removes its key from the client's pendingResponses under that
 * map's lock. It then cancels the scheduled timeout without interrupting it.
 */
package messenger;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public final class TimeoutCanceller implements vd.d_2 {
   public final String key;
   public final ScheduledFuture timeout;
   public final RpcClient client;

   public TimeoutCanceller(RpcClient client, String key, ScheduledFuture timeout) {
      this.client = client;
      this.key = key;
      this.timeout = timeout;
   }

   @Override
   public final void onComplete(vd.i_2 task) {
      RpcClient client = this.client;
      String key = this.key;
      Future timeout = this.timeout;
      synchronized (client.pendingResponses) {
         client.pendingResponses.remove(key);
      }
      timeout.cancel(false);
   }
}
