/*
 * Dispatches clicks by kind, casting target to what each branch expects, so the pair must match.
 * Kind 0 calls c_2.a with the target, and kind 1 invokes the ql.a_2 function object it was given.
 * Kind 2 finishes the photo frame fragment's activity, kind 3 reloads the shop list, and any other
 * kind forwards a card click to the shop card's callback.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import androidx.media3.ui.c_2;

import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopDetailCard;

public final class ViewActionClickListener implements View.OnClickListener {
  public final Object target;
  public final int kind;

  public ViewActionClickListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onClick(View v) {
    switch (kind) {
      case 0: {
        final c_2 player = (c_2) target;
        c_2.a(player);
        break;
      }
      case 1: {
        final ql.a_2 handleBack = (ql.a_2) target;
        YLAuthActivity.Companion companion = YLAuthActivity.Companion;
        handleBack.invoke();
        break;
      }
      case 2: {
        final YLPhotoFrameFragment fragment = (YLPhotoFrameFragment) target;
        YLPhotoFrameFragment.Companion companion = YLPhotoFrameFragment.Companion;
        Activity activity = fragment.getActivity();
        // A detached fragment returns null here, and the click does nothing.
        if (activity != null) {
          activity.finish();
        }
        break;
      }
      case 3: {
        final YLShopFragment fragment = (YLShopFragment) target;
        YLShopFragment.Companion companion = YLShopFragment.Companion;
        // Progress is added before reloadData() starts, so the indicator is in place during the
        // reload.
        fragment.addProgress();
        fragment.reloadData();
        break;
      }
      default: {
        final YLShopDetailCard card = (YLShopDetailCard) target;
        YLShopDetailCard.Companion companion = YLShopDetailCard.Companion;
        YLShopDetailCard.CallBack callBack = card.callBack;
        // A card without a callback ignores the click.
        if (callBack != null) {
          callBack.onCardClick();
        }
      }
    }
  }
}
