/*
 * Runs one of four actions on the payload given at construction, chosen by kind. The payload must
 * have the type that its kind casts it to.
 */
package app.tasks;

import android.graphics.Bitmap;

import kotlinjvm.Intrinsics;
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;
import player.PlayerBridge;
import playerlistener.PlayerListener;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public DispatchRunnable(int n,  Object obj) {
        this.kind = n;
        this.payload = obj;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                ((Camera2Controller) this.payload).updateSessionConfig();
                return;
            case 1:
                // Casts the payload and calls its A method.
                androidx.camera.core.s_2 useCase = (androidx.camera.core.s_2) this.payload;
                androidx.camera.core.s_2.c_2 config = androidx.camera.core.s_2.s;
                useCase.A();
                return;
            case 2:
                PlayerBridge this$0 = (PlayerBridge) this.payload;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                PlayerBridge.Owner owner = this$0.owner;
                // Tells each of the owner's listeners onReady with the owner's instance, in list
                // order.
                for (PlayerListener listener : owner.getListeners()) {
                    listener.onReady(owner.getInstance());
                }
                return;
            default:
                // Any kind other than 0, 1 or 2 treats the payload as a Bitmap and hands it to
                // GLSupport.
                Bitmap bitmap = (Bitmap) this.payload;
                YLAuthActivity.Companion companion = YLAuthActivity.Companion;
                Intrinsics.checkNotNullParameter(bitmap, "$bitmap");
                YLAuthActivity.GLSupport.INSTANCE.setImage(bitmap);
                return;
        }
    }
}
