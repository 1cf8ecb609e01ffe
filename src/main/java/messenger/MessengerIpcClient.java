/*
 * Process-wide client that hands each request to the current RequestQueue and returns the
 * request's task. getInstance builds the single instance on first use, backed by a one-thread
 * scheduled executor and the application context. send is synchronized on the client, so replacing
 * the queue and enqueueing happen as one step.
 */
package messenger;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import vd.c0_2;

public final class MessengerIpcClient {
   /**
    * Shared instance, created lazily inside the class-synchronized getInstance, so concurrent
    * first calls still produce only one.
    */
   public static MessengerIpcClient instance;
   public final Context context;
   public final ScheduledExecutorService executor;
   public RequestQueue queue = new RequestQueue(this);
   public int nextId = 1;

   public MessengerIpcClient(Context context, ScheduledExecutorService executor) {
      this.executor = executor;
      // Keeping the application context ties the instance to the process rather than to whichever
      // caller first asked for it.
      this.context = context.getApplicationContext();
   }

   public static synchronized MessengerIpcClient getInstance(Context context) {
      if (instance == null) {
         instance = new MessengerIpcClient(context,
               Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1,
               new mc.b_2("MessengerIpcClient"))));
      }
      return instance;
   }

   public final synchronized c0_2 send(Request<?> request) {
      if (Log.isLoggable("MessengerIpcClient", 3)) {
         int length = String.valueOf(request).length();
         new StringBuilder(length + 9);
      }
      // A queue that no longer accepts requests is replaced by a fresh one
      if (!queue.enqueue(request)) {
         (queue = new RequestQueue(this)).enqueue(request);
      }
      return request.completionSource.a;
   }
}
