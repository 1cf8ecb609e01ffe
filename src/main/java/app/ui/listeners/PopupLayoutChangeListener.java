/*
 * Keeps the c_2 instance's popup window n placed correctly when the view this listener watches
 * changes size. Pure moves with unchanged width and height are ignored, and so is a window that is
 * not showing.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.PopupWindow;

import androidx.media3.ui.c_2;

public final class PopupLayoutChangeListener implements View.OnLayoutChangeListener {
  public final c_2 playerView;

  public PopupLayoutChangeListener(c_2 playerView) {
    this.playerView = playerView;
  }

  @Override
  public void onLayoutChange(
          View v,
          int left,
          int top,
          int right,
          int bottom,
          int oldLeft,
          int oldTop,
          int oldRight,
          int oldBottom) {
    int width = right - left;
    int height = bottom - top;
    int oldWidth = oldRight - oldLeft;
    int oldHeight = oldBottom - oldTop;
    if (width != oldWidth || height != oldHeight) {
      final PopupWindow window = playerView.n;
      if (window.isShowing()) {
        // r() runs before the offsets are computed, so they use the window size it leaves behind.
        playerView.r();

        // Right-aligns the popup inside the c_2 view with margin o; for example, 1080 - 400 - 16
        // gives an x offset of 664.
        int halfWidth = playerView.getWidth() - window.getWidth() - playerView.o;
        int subModalVerticalOffset = -window.getHeight() - playerView.o;
        // The negative y offset lifts the popup by its own height plus o above the anchor's bottom
        // edge, and -1 for width and height keeps the current size.
        window.update(v, halfWidth, subModalVerticalOffset, -1, -1);
      }
    }
  }
}
