/*
 * Wraps a binder according to its interface descriptor. A platform messenger descriptor fills
 * messenger, the compat descriptor fills compatBinder, and any other descriptor throws
 * RemoteException. After construction exactly one of the two fields is non-null.
 */
package messenger;

import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;

public final class MessengerCompat {
   public final Messenger messenger;
   public final CompatBinder compatBinder;

   public MessengerCompat(IBinder binder) throws RemoteException {
      String descriptor = binder.getInterfaceDescriptor();
      if ("android.os.IMessenger".equals(descriptor)) {
         messenger = new Messenger(binder);
         compatBinder = null;
         return;
      }
      if ("com.google.android.gms.iid.IMessengerCompat".equals(descriptor)) {
         compatBinder = new CompatBinder(binder);
         messenger = null;
         return;
      }
      String text = String.valueOf(descriptor);
      if (text.length() != 0) {
         "Invalid interface descriptor: ".concat(text);
      }
      // A null descriptor also ends up here, because equals on a string literal returns false for
      // null.
      throw new RemoteException();
   }
}
