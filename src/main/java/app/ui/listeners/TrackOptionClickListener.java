/*
 * Handles a click on the option at position in c_2.d_2: it calls c_2.b with the entry at that
 * index of h when it is not the current i, and always dismisses n afterwards.
 */
package app.ui.listeners;

import android.view.View;

import androidx.media3.ui.c_2;

public final class TrackOptionClickListener implements View.OnClickListener {
  public final c_2.d_2 holder;
  public final int position;

  public TrackOptionClickListener(c_2.d_2 holder, int position) {
    this.holder = holder;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // Clicking the option that is already selected skips c_2.b but still closes the popup.
    if (this.position != holder.i) {
      final c_2 playerView = holder.this$0;
      c_2.b(playerView, holder.h[position]);
    }

    final c_2 playerView = holder.this$0;
    playerView.n.dismiss();
  }
}
