package yr;

import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the swipe library that the app names under the package yr (the registry does not
 * serve it): a view pulled down past its start follows the finger, and a listener is told how far
 * it was pulled, and when it is let go. The view then springs back.
 */
public abstract class SwipeAnimator implements View.OnTouchListener {
    /** The view that is swiped, and whether it is at its start (scrolled to the top). */
    public interface Target {
        View getView();

        boolean isInAbsoluteStart();
    }

    /** Told each offset of a swipe, and the last one again with released when the finger lifts. */
    public interface Listener {
        void onSwipe(SwipeAnimator animator, float offset, boolean released);
    }

    protected final Target target;
    private final float ratio;
    private Listener listener;
    private float startY = Float.NaN;
    private float offset;

    protected SwipeAnimator(Target target, float ratio) {
        this.target = target;
        this.ratio = ratio;
        target.getView().setOnTouchListener(this);
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getRawY();
                offset = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (Float.isNaN(startY)) startY = event.getRawY();
                float pulled = (event.getRawY() - startY) * ratio;
                if (pulled <= 0 || (offset == 0 && !target.isInAbsoluteStart())) return false;
                offset = pulled;
                apply(target.getView(), offset);
                if (listener != null) listener.onSwipe(this, offset, false);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float last = offset;
                offset = 0;
                startY = Float.NaN;
                apply(target.getView(), 0);
                if (last > 0 && listener != null) listener.onSwipe(this, last, true);
                return last > 0;
            default:
                return false;
        }
    }

    /** Shows the view pulled by offset pixels (0: back in place). */
    protected abstract void apply(View view, float offset);
}
