package li.yapp.sdk.core.presentation.extension;

import android.content.ComponentCallbacks;
import android.view.View;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * A single listener class covering two click behaviours; kind picks one, and target and payload
 * are cast to the types that branch needs.
 */
public final class DelegatingClickListener implements View.OnClickListener {
    public final int kind;
    public final ComponentCallbacks target;
    public final Object payload;

    public DelegatingClickListener(ComponentCallbacks component, Object obj, int i) {
        this.kind = i;
        this.target = component;
        this.payload = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.payload;
        ComponentCallbacks component = this.target;
        // kind selects which of the two click handlers this instance performs
        switch (i) {
            // Kind 0 expects a BaseApplication target and a View.OnClickListener payload; any
            // other pairing fails the cast.
            case 0:
                BaseApplication application = (BaseApplication) component;
                View.OnClickListener listener = (View.OnClickListener) obj;
                Intrinsics.checkNotNullParameter(application, "$application");
                Intrinsics.checkNotNullParameter(listener, "$listener");
                // The warning target is cleared before the wrapped listener runs, so that listener
                // already sees NONE.
                application.setWarningTarget(SnackbarWarningTarget.NONE);
                listener.onClick(view);
                return;
            // Every kind other than 0 takes this branch. The payload must be a Screen.NotLoggedIn,
            // or the cast on the login call fails.
            default:
                YLPointCardFragment fragment = (YLPointCardFragment) component;
                YLPointCardViewModel.Screen screen = (YLPointCardViewModel.Screen) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startLogin(((YLPointCardViewModel.Screen.NotLoggedIn) screen).getAuthInfo());
                return;
        }
    }
}
