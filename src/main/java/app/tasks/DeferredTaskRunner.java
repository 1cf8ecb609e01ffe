/*
 * Performs one deferred follow-up or cleanup action picked by an integer kind: finishing a
 * synchronized session, resetting state and closing a resource under locks, releasing a player,
 * re-enabling swipe input on a view pager, and calls on other objects. Any throwable, checked ones
 * included, is rethrown unchanged through a generic cast, so run needs no throws clause.
 */
package app.tasks;

import androidx.viewpager2.widget.ViewPager2;

import com.journeyapps.barcodescanner.a_2$c;

import java.io.Closeable;
import java.util.Arrays;

import base.UnitValue;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment;
import media.PlaybackHandle;
import playback.PlayerEngine;
import runtime.NullChecks;

public final class DeferredTaskRunner implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredTaskRunner(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public void run() {
        try {
            switch (this.kind) {
                case 0: {
                    SynchronizedSession session = (SynchronizedSession) this.target;
                    // The session is passed to its own finish method as the argument.
                    session.finish(session);
                    return;
                }
                case 1:
                    ((androidx.camera.core.h_2.h_3) this.target).c();
                    return;
                case 3: {
                    androidx.room.m_2 owner = (androidx.room.m_2) this.target;
                    // Holds the owner's n monitor and then the monitor of its i object while
                    // clearing every entry of b, setting d and closing h, so these steps happen as
                    // one unit under n.
                    synchronized (owner.n) {
                        owner.g = false;
                        androidx.room.m_2.b_2 tableState = owner.i;
                        synchronized (tableState) {
                            Arrays.fill(tableState.b, false);
                            tableState.d = true;
                            UnitValue unit = UnitValue.INSTANCE;
                        }
                        Closeable closeable = owner.h;
                        if (closeable != null) {
                            // close may throw an IOException, which the catch below rethrows
                            // without wrapping.
                            closeable.close();
                        }
                    }
                    return;
                }
                case 4:
                    com.journeyapps.barcodescanner.a_2.a(((a_2$c) this.target).this$0);
                    return;
                case 5: {
                    PlaybackHandle player = (PlayerEngine) this.target;
                    // A null player fails here under the name $it, before release is attempted.
                    NullChecks.checkParameter(player, "$it");
                    player.release();
                    return;
                }
                default: {
                    ViewPager2 viewPager2 = (ViewPager2) this.target;
                    YLCustomDetailFragment.Companion companion = YLCustomDetailFragment.Companion;
                    // The default branch, which also takes kind 2 and any other unlisted kind,
                    // turns user swiping on the pager back on.
                    viewPager2.setUserInputEnabled(true);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // The generic rethrow keeps the original exception type; the RuntimeException return
            // type only lets the call be written after throw.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions (such as from close()) unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
