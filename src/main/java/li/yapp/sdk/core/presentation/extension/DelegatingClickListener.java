/*
 * One click listener class serves two handlers, chosen by kind. With kind 0 it clears the
 * application's snackbar warning target and then forwards the click to a wrapped listener. With
 * any other kind it starts login on a point card fragment, using the auth info of a not-logged-in
 * screen. What target and payload must be depends on kind, so the constructor arguments have to
 * match the kind given.
 */
package li.yapp.sdk.core.presentation.extension;

import android.content.ComponentCallbacks;
import android.view.View;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatingClickListener implements View.OnClickListener {
    public final int kind;
    public final ComponentCallbacks target;
    public final Object payload;

    public DelegatingClickListener(ComponentCallbacks target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // kind selects which of the two click handlers this instance performs
        switch (this.kind) {
            case 0:
                BaseApplication application = (BaseApplication) this.target;
                View.OnClickListener listener = (View.OnClickListener) this.payload;
                Intrinsics.checkNotNullParameter(application, "$application");
                Intrinsics.checkNotNullParameter(listener, "$listener");
                // The warning target is reset before the wrapped listener runs, so that listener
                // already sees NONE.
                application.setWarningTarget(SnackbarWarningTarget.NONE);
                listener.onClick(view);
                return;
            default:
                YLPointCardFragment fragment = (YLPointCardFragment) this.target;
                YLPointCardViewModel.Screen screen = (YLPointCardViewModel.Screen) this.payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // payload must be a NotLoggedIn screen here; any other Screen makes the cast throw
                // ClassCastException.
                fragment.startLogin(((YLPointCardViewModel.Screen.NotLoggedIn) screen).getAuthInfo());
                return;
        }
    }
}
