/*
 * Dispatches clicks by kind, casting target to the type each branch needs. Kind 0 rebuilds
 * parameters on the c_2 instance's I0 with b(3) and e(). Kind 1 runs a message dialog's negative
 * listener and dismisses it. Kind 2 finishes the fragment's activity, and any other kind dismisses
 * a shop list dialog.
 */
package app.ui.listeners;

import android.view.View;

import androidx.media3.ui.c_2;

import java.util.Objects;

import k5.n0;

import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreBaseFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopListDialog;

public final class TrackActionClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public TrackActionClickListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    switch (kind) {
      case 0: {
        final c_2.i_2 target = (c_2.i_2) this.target;
        final c_2 playerView = target.this$0$;
        // No I0, or S(29) returning false, leaves both the parameters and n untouched.
        if (playerView.I0 != null) {
          if (playerView.I0.S(29)) {
            n0.a_2 parametersBuilder = playerView.I0.b0().a();
            playerView.I0.X(parametersBuilder
                    .b(3)
                    .e()
                    .a());
            playerView.n.dismiss();
          }
        }
        break;
      }
      case 1: {
        final YLMessageDialog target = (YLMessageDialog) this.target;
        YLMessageDialog.Companion companion = YLMessageDialog.Companion;
        Objects.toString(view);
        View.OnClickListener listener = target.negativeClickListener;
        // The negative listener is optional; the dialog is dismissed after it runs, or straight
        // away if there is none.
        if (listener != null) {
          listener.onClick(view);
        }

        target.dismiss();
        break;
      }
      case 2: {
        final YLARCoreBaseFragment target = (YLARCoreBaseFragment) this.target;
        // requireActivity() throws IllegalStateException when the fragment is not attached, unlike
        // the null-checked getActivity() path used elsewhere.
        target.requireActivity().finish();
        break;
      }
      default: {
        final YLShopListDialog target = (YLShopListDialog) this.target;
        YLShopListDialog.Companion companion = YLShopListDialog.Companion;
        Objects.toString(view);
        target.dismiss();
      }
    }

  }
}
