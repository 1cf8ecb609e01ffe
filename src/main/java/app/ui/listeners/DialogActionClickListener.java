/*
 * Routes a click to one of several unrelated screens, choosing the branch by the kind passed to
 * the constructor. The target is cast to the type that branch expects, so a kind paired with the
 * wrong target throws ClassCastException on the first click. Kinds 0 to 4 each have their own
 * branch, and every other value falls to the shop list dialog branch. The listener keeps no state
 * of its own beyond these two final fields.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.media3.ui.c_2;

import java.util.Objects;

import li.yapp.sdk.R;
import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreBaseFragment;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectSearchMultipleSelectionFragment;
import li.yapp.sdk.features.freelayout.data.YLBioLikeCell;
import li.yapp.sdk.features.freelayout.view.YLBioViewHolder;
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData;
import li.yapp.sdk.features.shop.presentation.view.YLCheckinDialog;
import li.yapp.sdk.features.shop.presentation.view.YLShopListDialog;

public final class DialogActionClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public DialogActionClickListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    switch (kind) {
      case 0: {
        final c_2.f holder = (c_2.f) this.target;
        final int adapterPosition = holder.getAdapterPosition();
        final c_2 playerView = holder.this$0;
        View source = playerView.C;
        // Adapter positions 0 and 1 both call f with the same source view but pass different
        // fields (j or l); any other position only dismisses n.
        if (adapterPosition == 0) {
          // getClass() on a null C throws NullPointerException here, so f never runs with a null
          // source.
          source.getClass();
          playerView.f(playerView.j, source);
        } else if (adapterPosition == 1) {
          source.getClass();
          playerView.f(playerView.l, source);
        } else {
          playerView.n.dismiss();
        }
        break;
      }
      case 1: {
        final YLMessageDialog target = (YLMessageDialog) this.target;
        YLMessageDialog.Companion companion = YLMessageDialog.Companion;
        Objects.toString(view);
        View.OnClickListener listener = target.positiveClickListener;
        // The positive listener is optional; the dialog is dismissed in either case, and only
        // after the listener has run.
        if (listener != null) {
          listener.onClick(view);
        }

        target.dismiss();
        break;
      }
      case 2: {
        final YLARCoreBaseFragment fragment = (YLARCoreBaseFragment) this.target;
        final YLARCoreBaseFragment.Companion companion = YLARCoreBaseFragment.Companion;
        Activity activity = fragment.getActivity();
        // getActivity() is null when the fragment is detached, and then the click does nothing.
        if (activity != null) {
          activity.finish();
        }
        break;
      }
      case 3: {
        final YLEcConnectSearchMultipleSelectionFragment target = (YLEcConnectSearchMultipleSelectionFragment) this.target;
        YLEcConnectSearchMultipleSelectionFragment.Companion companion = YLEcConnectSearchMultipleSelectionFragment.Companion;
        target.close();
        break;
      }
      case 4: {
        final YLBioLikeCell cell = (YLBioLikeCell) this.target;
        YLBioViewHolder.Companion companion = YLBioViewHolder.Companion;
        cell.onClick();
        break;
      }
      default: {
        final YLShopListDialog dialog = (YLShopListDialog) this.target;
        YLShopListDialog.Companion companion = YLShopListDialog.Companion;
        Objects.toString(view);
        Object tag = view.getTag();
        // Only a view tagged with CheckinShopData sends the check-in event and opens the check-in
        // dialog; any other tag, or none, just dismisses.
        if (tag instanceof CheckinShopData) {
          final CheckinShopData data = (CheckinShopData) tag;
          CheckinShopData.AnalyticsEvent analytics = data.getAnalytics();
          Objects.toString(analytics);
          FragmentActivity activity = dialog.requireActivity();
          AnalyticsManager.sendEventForGPSCheckin(activity, analytics);
          YLCheckinDialog.Companion checkinDialogCompanion = YLCheckinDialog.Companion;
          // The check-in dialog goes on the activity's support fragment manager rather than on
          // this dialog, which is dismissed right after it.
          FragmentManager supportFragmentManager = dialog.requireActivity().getSupportFragmentManager();
          String title = data.getTitle();
          final String message = dialog.requireActivity().getString(R.string.checkin_dialog_checkin_complete);
          checkinDialogCompanion.show(supportFragmentManager, title, message, data.getTransitionUrl());
        }

        // Runs for every click in this branch, whatever the tag.
        dialog.dismiss();
      }
    }

  }
}
