/*
 * Runnable whose type field picks one of three actions on target. Type 0 fails a vd.j with a
 * TIMEOUT IOException. Type 1 gives each stored entry a runner on that entry's own executor. Any
 * other type calls messaging.e() only when the enabled setting resolves to true.
 */
package messenger;

import cf.l2_2;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.Collection;

import yc.v3;
import yc.z1_2;

public final class ScheduledTask implements Runnable {
   public final int type;
   public final Object target;

   public ScheduledTask(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void run() {
      int type = this.type;
      Object target = this.target;
      switch (type) {
         case 0: {
            ((vd.j) target).c(new IOException("TIMEOUT"));
            return;
         }
         case 1: {
            v3 store = (v3) target;
            // With no entries, only l2_2.z(5) is called and no runner is created.
            if (store.b.isEmpty()) {
               l2_2.z(5);
            } else {
               for (z1_2 entry : (Collection<z1_2>) store.b.values()) {
                  ActionRunner runner = new ActionRunner(1, entry);
                  entry.g.execute(runner);
               }
            }
            return;
         }
         default: {
            FirebaseMessaging messaging = (FirebaseMessaging) target;
            FirebaseMessaging.a_2 autoInit = messaging.g;
            boolean enabled;
            synchronized (autoInit) {
               autoInit.a();
               Boolean explicitSetting = autoInit.c;
               // A non-null explicit Boolean decides the result. Only a null one falls through to
               // the stored default, which is read under the storage's own lock while autoInit is
               // still locked.
               if (explicitSetting != null) {
                  enabled = explicitSetting;
               } else {
                  // Falls back to the app-wide data collection default
                  eg.c_2 app = autoInit.this$0.a;
                  app.a();
                  xg.a_2 storage = app.g.get();
                  synchronized (storage) {
                     enabled = storage.b;
                  }
               }
            }
            if (enabled) {
               messaging.e();
            }
            return;
         }
      }
   }
}
