/*
 * Holds a continuation's state in one volatile field that resumptions and cancellation change
 * through compare-and-set, without locks. A resume replaces the initial marker v0_2.r with a list
 * built from the value, or replaces an existing list with one built from the value and that list.
 * Cancellation through c or invoke replaces any state except v0_2.s with v0_2.t. Once the state is
 * v0_2.s, v0_2.t or a CancelledState, resumes are refused, and tryResume reports success only when
 * a value was recorded.
 */
package coroutines;

import cf.v0_2;

import dl.p_2;

import el.v_2;

import hl.f;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import jo.g_2;
import jo.i_2;
import jo.j2_2;

import oo.t_2;

import rl.k_2;

import w.d_2;

public final class CancellableContinuationImpl<T> extends g_2 implements CancellableContinuation<T>, j2_2 {
    /**
     * Atomic updater for the state field; the field name given here must match the declaration
     * below, or class initialization fails.
     */
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            CancellableContinuationImpl.class, Object.class, "state");
    /**
     * Written only through STATE_UPDATER. tryUpdateState handles v0_2.r, v0_2.s, v0_2.t,
     * CancelledState, i_2 instances and lists, and throws on any other state.
     */
    private volatile Object state;

    @Override
    public final void a(t_2<?> handler, int index) {
    }

    @Override // coroutines.CancellableContinuation
    public final boolean tryResume(Object value, Object idempotent) {
        // The idempotent token is ignored; only outcome 1 counts as resumed, so 2 and 3 both give
        // false.
        return tryUpdateState(value) == 1;
    }

    @Override
    public final void c(Throwable cause) {
        while (true) {
            AtomicReferenceFieldUpdater updater = STATE_UPDATER;
            Object current = updater.get(this);
            // A v0_2.s state is left in place, so c does nothing once that state is reached.
            if (current == v0_2.s) {
                return;
            }
            d_2 cancelled = v0_2.t;
            while (true) {
                int result;
                // After a failed compare-and-set the swap is retried while the state still equals
                // the value read; if another thread changed it, the outer loop reads it again and
                // rechecks for v0_2.s.
                if (updater.compareAndSet(this, current, cancelled)) {
                    result = 1;
                } else {
                    if (updater.get(this) == current) {
                        continue;
                    }
                    result = 0;
                }
                if (result != 0) {
                    return;
                }
                break;
            }
        }
    }

    // Returns 1 once the value is recorded in the state, 2 or 3 for the terminal states.
    public final int tryUpdateState(Object value) {
        while (true) {
            AtomicReferenceFieldUpdater updater = STATE_UPDATER;
            Object current = updater.get(this);
            // An i_2 state is waited out by spinning until another thread replaces it; nothing is
            // written meanwhile.
            if (current instanceof i_2) {
                continue;
            }
            // 3 is returned both for v0_2.s and for a CancelledState, so callers cannot tell these
            // two apart.
            if (k_2.a(current, v0_2.s) ? true : current instanceof CancellableContinuationImpl.CancelledState) {
                return 3;
            }
            // v0_2.t is the state c installs, so any resume after c returns 2.
            if (k_2.a(current, v0_2.t)) {
                return 2;
            }
            boolean isInitial = k_2.a(current, v0_2.r);
            int result = 0;
            if (isInitial) {
                // The first value replaces the initial marker with the list from nc.a_2.q; if that
                // race is lost, control goes back to the top and the new state is classified
                // again.
                List list = nc.a_2.q(value);
                do {
                    if (updater.compareAndSet(this, current, list)) {
                        result = 1;
                        break;
                    }
                } while (updater.get(this) == current);
                if (result != 0) {
                    return 1;
                }
                continue;
            }
            if (!(current instanceof List)) {
                throw new IllegalStateException(("Unexpected state: " + current).toString());
            }
            // Later values swap in the ArrayList that v_2.d0 returns for the value and the current
            // collection; a lost race loops back and builds it again from the new state.
            ArrayList listPlus = v_2.d0(value, (Collection) current);
            do {
                if (updater.compareAndSet(this, current, listPlus)) {
                    result = 1;
                    break;
                }
            } while (updater.get(this) == current);
            if (result != 0) {
                return 1;
            }
        }
    }

    @Override // coroutines.CancellableContinuation
    public final f getContext() {
        return null;
    }

    @Override
    public final Object invoke(Object cause) {
        // The argument is cast to Throwable for c, which never uses the cause itself.
        c((Throwable) cause);
        return p_2.a;
    }

    public final class CancelledState {}
}
