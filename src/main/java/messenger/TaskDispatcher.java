/*
 * Runnable that switches on type to run one of five jobs: timing out a request (0), updating a
 * registry for an item (1), filling an AtomicReference and waking a waiter (2), passing a task
 * failure to a listener (3), or draining a reference queue (any other value). The two constructors
 * take first and second in opposite order, so a caller must match the order to the constructor it
 * uses.
 */
package messenger;

import java.lang.ref.ReferenceQueue;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import nd.b5_2;
import nd.b7_2;
import nd.e4_2;
import nd.l7_2;
import nd.x1_2;

public final class TaskDispatcher implements Runnable {
   public final int type;
   public final Object first;
   public final Object second;

   public TaskDispatcher(Object second, Object first, int type) {
      this.type = type;
      this.second = second;
      this.first = first;
   }

   public TaskDispatcher(int type, Object first, Object second) {
      this.type = type;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch (this.type) {
         case 0: {
            // Drops a request that got no response in time
            RequestQueue queue = (RequestQueue) first;
            int requestId = ((Request) this.second).requestId;
            // Under the queue's lock, the request is failed only if its id is still present, so a
            // request that was already removed is never failed a second time.
            synchronized (queue) {
               Request<?> request = queue.target.get(requestId);
               if (request != null) {
                  queue.target.remove(requestId);
                  request.fail(new RequestException("Timed out waiting for response", null));
                  // Runs after the removal, so the queue's check sees the shrunken set of pending
                  // requests.
                  queue.checkIdle();
               }
            }
            return;
         }
         case 1: {
            e4_2 holder = (e4_2) this.second;
            holder.a.c();
            nd.b_2 item = (nd.b_2) first;
            // Both branches look up the entry for item.d and pass item and entry on only when the
            // entry is found. Whether registry.k or registry.q is called depends on whether
            // item.f.v1() is null.
            if (item.f.v1() == null) {
               b7_2 registry = holder.a;
               String key = item.d;
               fc.o_2.i(key);
               l7_2 entry = registry.y(key);
               if (entry != null) {
                  registry.k(item, entry);
               }
            } else {
               b7_2 registry = holder.a;
               String key = item.d;
               fc.o_2.i(key);
               l7_2 entry = registry.y(key);
               if (entry != null) {
                  registry.q(item, entry);
               }
            }
            return;
         }
         case 2:
            synchronized ((AtomicReference) first) {
               // notify sits in the finally block, so a thread waiting on the reference is woken
               // even if computing the value throws.
               try {
                  AtomicReference reference = (AtomicReference) first;
                  b5_2 source = (b5_2) this.second;
                  reference.set(source.d.j.j(source.d.n().i(), x1_2.M));
               } finally {
                  ((AtomicReference) first).notify();
               }
            }
            return;
         case 3:
            synchronized (((vd.u_2) this.second).e) {
               vd.e_2 listener = ((vd.u_2) this.second).f;
               // The listener is read under lock e, and a null listener means the failure is
               // dropped.
               if (listener != null) {
                  Exception exception = ((vd.i_2) first).i();
                  fc.o_2.i(exception);
                  listener.onFailure(exception);
               }
            }
            return;
         default: {
            // Runs the cleanup action of each enqueued reference until none are left
            ReferenceQueue queue = (ReferenceQueue) first;
            Set references = (Set) this.second;
            // The loop exits only once the set is empty, and an interrupt is swallowed before
            // waiting again. A reference whose reference.a.remove call returns false is skipped
            // without clearing or running reference.b.
            while (!references.isEmpty()) {
               try {
                  jh.o_2 reference = (jh.o_2) queue.remove();
                  if (!reference.a.remove(reference)) {
                     continue;
                  }
                  reference.clear();
                  reference.b.run();
               } catch (InterruptedException interrupted) {}
            }
            return;
         }
      }
   }
}
