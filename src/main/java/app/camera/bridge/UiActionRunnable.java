/*
 * Runs one of several UI actions, chosen by an action code, on a target whose type depends on that
 * code. Code 2 clears a scheduler flag and calls its a(). Code 3 shows the next item on a home
 * fragment. Code 4 installs a SurfaceTexture for GL support. Any other code may request shop
 * detail. A target of the wrong type fails with ClassCastException when run.
 */
package app.camera.bridge;

import android.graphics.SurfaceTexture;

import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment$reloadData$2$timerTask$1;
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;

import yi.a_2$b;

public final class UiActionRunnable implements Runnable {
    public final int action;
    public final Object target;

    public UiActionRunnable(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 2: {
                a_2$b cycleTask = (a_2$b) this.target;
                yi.a_2 scheduler = cycleTask.this$0;
                // The flag is cleared before a() runs, so it already reads false during that call.
                scheduler.b = false;
                scheduler.a();
                break;
            }
            case 3: {
                YLHomeVerticalFragment fragment = (YLHomeVerticalFragment) this.target;
                int unused = YLHomeVerticalFragment$reloadData$2$timerTask$1.state;
                rl.k_2.f(fragment, "this$0");
                YLHomeVerticalFragment._access$showNext(fragment);
                break;
            }
            case 4: {
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.target;
                YLAuthActivity.Companion companion = YLAuthActivity.Companion;
                rl.k_2.f(surfaceTexture, "$texture");
                YLAuthActivity.GLSupport.INSTANCE.setSurfaceTexture(surfaceTexture);
                break;
            }
            // Every code other than 2, 3 and 4 lands here, and detail is requested only while the
            // transition type is Map.
            default: {
                YLShopMapFragment fragment = (YLShopMapFragment) this.target;
                rl.k_2.f(fragment, "this$0");
                if (fragment.getMapTransitionType() == YLShopFragment.MapTransitionType.Map) {
                    fragment.requestDetail();
                }
                break;
            }
        }
    }
}
