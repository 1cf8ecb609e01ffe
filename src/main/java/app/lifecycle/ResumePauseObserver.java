/*
 * Lifecycle observer that runs onResume for an ON_RESUME event and onPause for an ON_PAUSE event,
 * and ignores every other event. The callbacks are fixed at construction.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

public final class ResumePauseObserver implements LifecycleEventObserver {

    public final Function0 onResume;
    public final Function0 onPause;

    /**
     * Neither callback is checked here; a null one fails with a NullPointerException only when its
     * event arrives.
     */
    public ResumePauseObserver(Function0 onResume, Function0 onPause) {
        this.onResume = onResume;
        this.onPause = onPause;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Function0 onResume = this.onResume;

        Function0 onPause = this.onPause;

        switch (event) {
            case ON_RESUME:
                onResume.invoke();
                return;
            case ON_PAUSE:
                onPause.invoke();
                return;
            default:
                return;
        }
    }
}
