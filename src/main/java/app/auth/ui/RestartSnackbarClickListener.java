/*
 * Handles the click on the restart action of a snackbar. It restarts the app from the hosting
 * activity, then dismisses the snackbar if one has been stored. The type chosen at construction
 * decides which activity class the target is cast to.
 */
package app.auth.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import li.yapp.sdk.config.YLRouter;
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class RestartSnackbarClickListener implements View.OnClickListener {
    /**
     * Selects the cast in onClick; it must match the real class of target.
     */
    public final int type;

    public final FragmentActivity target;

    /**
     * The snackbar is read through the ref at click time, so whatever was stored in element after
     * construction is the one dismissed.
     */
    public final Ref.ObjectRef snackbar;

    public RestartSnackbarClickListener(FragmentActivity target, Ref.ObjectRef snackbar, int type) {
        this.type = type;
        this.target = target;
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Ref.ObjectRef snackbar = this.snackbar;
        FragmentActivity target = this.target;
        // type 0 is the auth screen, any other value the welcome screen
        switch (type) {
            case 0:
                // If type is 0 but target is not that activity class, this cast throws
                // ClassCastException.
                YLAuthActivity authActivity = (YLAuthActivity) target;
                Intrinsics.checkNotNullParameter(authActivity, "this$0");
                Intrinsics.checkNotNullParameter(snackbar, "$snackbar");
                // The restart is requested before the dismiss, and a null snackbar simply skips
                // the dismiss.
                YLRouter.restartApp(authActivity);
                BaseTransientBottomBar bar = (Snackbar) snackbar.element;
                if (bar != null) {
                    bar.dismiss();
                }
                return;
            default:
                // Every type other than 0 takes this path, so target must then be the welcome
                // activity.
                YLWelcomeActivity welcomeActivity = (YLWelcomeActivity) target;
                YLWelcomeActivity.Companion companion2 = YLWelcomeActivity.Companion;
                Intrinsics.checkNotNullParameter(welcomeActivity, "this$0");
                Intrinsics.checkNotNullParameter(snackbar, "$snackBar");
                YLRouter.restartApp(welcomeActivity);
                BaseTransientBottomBar bar2 = (Snackbar) snackbar.element;
                if (bar2 != null) {
                    bar2.dismiss();
                }
                return;
        }
    }
}
