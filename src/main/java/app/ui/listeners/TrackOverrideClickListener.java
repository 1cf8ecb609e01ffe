/*
 * Applies one track override chosen in c_2.k_2, built from the given track groups and trackInfo.b,
 * together with trackInfo.a.e.f passed to g. The player's parameters are rebuilt from their
 * current value, then holder.l gets trackInfo.c and popup n is dismissed.
 */
package app.ui.listeners;

import android.view.View;

import androidx.media3.ui.c_2;

import k5.f0_2;
import k5.l0_2;
import k5.m0_2;

public final class TrackOverrideClickListener implements View.OnClickListener {
  public final c_2.k_2 holder;
  public final f0_2 player;
  public final l0_2 trackGroups;
  public final c_2.j trackInfo;

  public TrackOverrideClickListener(
          c_2.k_2 holder, final f0_2 player, l0_2 trackGroups, c_2.j trackInfo) {
    this.holder = holder;
    this.player = player;
    this.trackGroups = trackGroups;
    this.trackInfo = trackInfo;
  }

  @Override
  public void onClick(View v) {
    // When S(29) is false nothing happens: no parameters change, l is not called and the popup
    // stays open.
    if (player.S(29)) {
      Object unused = m0_2.f;
      player.X(
              player
                      .b0()
                      .a()
                      .f(new m0_2(
                              trackGroups,
                              mf.v_2.H(trackInfo.b)
                      ))
                      .g(trackInfo.a.e.f)
                      .a());
      // l runs only after the new parameters are set on the player.
      holder.l(trackInfo.c);
      final c_2 playerView = holder.this$0;
      playerView.n.dismiss();
    }
  }
}
