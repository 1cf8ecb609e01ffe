/*
 * Dispatches clicks for several screens by kind, casting target to the type each branch needs, so
 * kind and target must match. Kind 0 rebuilds parameters on the c_2 instance's I0 and updates a
 * shown string. Kind 1 finishes an activity and kind 2 closes a fragment. Kind 3 calls q and then
 * G on a PlayerView's player, and any other kind reports a favourite toggle from a shop card.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import androidx.media3.ui.PlayerView;
import androidx.media3.ui.c_2;

import jp.lotteria.R;

import k5.f0_2;
import k5.n0;

import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectSearchMultipleSelectionFragment;
import li.yapp.sdk.features.freelayout.view.YLBioViewHolder;
import li.yapp.sdk.features.shop.presentation.view.YLShopDetailCard;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel;
import li.yapp.sdk.model.gson.YLAnalyticsEvent;

import n5.b0_2;

public final class PlayerActionClickListener implements View.OnClickListener {
  public final Object target;
  public final int kind;

  public PlayerActionClickListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onClick(View v) {
    switch (kind) {
      case 0: {
        final c_2.a_2 target = (c_2.a_2) this.target;
        final c_2 playerView = target.this$0$;
        // With no I0, or when S(29) returns false, the click does nothing and n stays open.
        if (playerView.I0 != null) {
          if (playerView.I0.S(29)) {
            // The new parameters start from a() on the current b0() value, and b and g are applied
            // on top of that before a() builds them.
            n0.a_2 parametersBuilder = playerView.I0.b0().a();
            int sdkInt = b0_2.a;
            playerView.I0.X(parametersBuilder
                    .b(1)
                    .g(1)
                    .a());
            final String autoMessage = playerView.getResources().getString(R.string.exo_track_selection_auto);
            // Slot 1 of i.h gets the auto-selection text before n is dismissed.
            playerView.i.h[1] = autoMessage;
            playerView.n.dismiss();
          }
        }
        break;
      }
      case 1: {
        final Activity activity = (YLARCoreActivity) this.target;
        final YLARCoreActivity.Companion companion = YLARCoreActivity.Companion;
        activity.finish();
        break;
      }
      case 2: {
        final YLEcConnectSearchMultipleSelectionFragment target = (YLEcConnectSearchMultipleSelectionFragment) this.target;
        YLEcConnectSearchMultipleSelectionFragment.Companion companion = YLEcConnectSearchMultipleSelectionFragment.Companion;
        target.close();
        break;
      }
      case 3: {
        final PlayerView it = (PlayerView) this.target;
        YLBioViewHolder.Companion companion = YLBioViewHolder.Companion;
        f0_2 player = it.getPlayer();
        // getPlayer() is read and null-checked separately before each call, so q(0L) and G(true)
        // are each skipped on their own if no player is set.
        if (player != null) {
          player.q(0L);
        }

        f0_2 player1 = it.getPlayer();
        if (player1 != null) {
          player1.G(true);
        }
        break;
      }
      default: {
        final YLShopDetailCard card = (YLShopDetailCard) this.target;
        YLShopDetailCard.Companion companion = YLShopDetailCard.Companion;
        YLShopDetailCard.CallBack callBack = card.callBack;
        // Without a callback the click is ignored and the view model is not read.
        if (callBack != null) {
          YLShopDetailCardViewModel viewModel = card.viewModel;
          final String shopId = viewModel.getShopId();
          // The callback gets the desired state, the inverse of the current favourite flag.
          // Category and label are null when there is no analytics event.
          final boolean newStatus = !viewModel.isFavorite();
          YLAnalyticsEvent analyticsEvent = viewModel.getAnalyticsEvent();
          final String category = analyticsEvent != null ? analyticsEvent.getCategory() : null;
          analyticsEvent = viewModel.getAnalyticsEvent();
          final String label = analyticsEvent != null ? analyticsEvent.getLabel() : null;
          callBack.favoriteClick(shopId, newStatus, category, label);
        }
      }
    }
  }
}
