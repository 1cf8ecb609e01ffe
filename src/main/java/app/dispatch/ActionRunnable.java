/*
 * Runs one of several unrelated deferred actions, chosen by kind, casting target and argument to
 * the types that case expects. Kind 0 checks that a callback configuration carries exactly one
 * callback. Kind 2 forwards a period event to a source list's listener, and kind 3 reports an
 * exception to a job's listener. Kind 4 selects a category in a view model, and every other kind
 * positions a pager. Each case returns or throws, so no case falls through into the next.
 */
package app.dispatch;

import android.util.Pair;

import androidx.viewpager2.widget.ViewPager2;

import media.Source;

import tasks.TaskRunner;

import java.util.Objects;

import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryChildViewModel;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;

import platform.Platform;

import playback.SourceList;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object argument;
    public final Object target;

    /**
     * Parameter order is kind, target, argument, so callers pass the object acted on second and
     * the payload third.
     */
    public ActionRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CallbackConfig callbackConfig = (CallbackConfig) this.target;
                int i = 0;
                // i becomes 1 only when an error callback is present; together with hasSuccess it
                // covers the four presence combinations.
                boolean hasSuccess = callbackConfig.getSuccessCallback() != null;
                if (callbackConfig.getErrorCallback() != null) {
                    i = 1;
                }
                // With only a success callback, the case checks it is non-null and returns without
                // invoking it.
                if (hasSuccess && i == 0) {
                    Objects.requireNonNull(callbackConfig.getSuccessCallback());
                    return;
                }
                // With only an error callback, it is invoked through a().
                if (i != 0 && !hasSuccess) {
                    androidx.camera.core.h_2.j errorCallback = callbackConfig.getErrorCallback();
                    Objects.requireNonNull(errorCallback);
                    errorCallback.a();
                    return;
                }
                // Reached when both callbacks or neither are set.
                throw new IllegalStateException("One and only one callback is allowed.");
            case 2:
                SourceList.ForwardingListener forwardingListener = (SourceList.ForwardingListener) this.target;
                Pair pair = (Pair) this.argument;
                // The Pair's first element is the Integer and its second the PeriodId, both passed
                // through the enclosing source list's eventListener.
                forwardingListener.this$0.eventListener.onPeriodEvent((Integer) pair.first, (Source.PeriodId) pair.second);
                return;
            case 3:
                TaskRunner.Job job = (TaskRunner.Job) this.target;
                Exception exc = (Exception) this.argument;
                int level = Platform.level;
                // The failure reaches the listener on whichever thread runs this runnable.
                job.listener.onFailure(exc);
                return;
            case 4:
                YLEcConnectCategoryChildViewModel viewModel = (YLEcConnectCategoryChildViewModel) this.target;
                QueryParamInfo.SingleSelectionParam category = (QueryParamInfo.SingleSelectionParam) this.argument;
                YLEcConnectCategoryChildViewModel.Companion viewModelCompanion = YLEcConnectCategoryChildViewModel.Companion;
                viewModel.categoryFilter.selectCategory(category, true);
                return;
            default:
                // Covers kind 1 and any kind other than 0, 2, 3 or 4.
                YLPointCardFragment.BackgroundImageAdapter backgroundImageAdapter = (YLPointCardFragment.BackgroundImageAdapter) this.target;
                ViewPager2 viewPager2 = (ViewPager2) this.argument;
                YLPointCardFragment.Companion companion = YLPointCardFragment.Companion;
                // Picks the multiple of the image count at or below half the item count, without
                // animation; for example 1000 items and 3 images give 500 - (500 % 3) = 498. An
                // empty image list makes the modulo throw ArithmeticException.
                viewPager2.setCurrentItem((backgroundImageAdapter.getItemCount() / 2) - ((backgroundImageAdapter.getItemCount() / 2) % backgroundImageAdapter.getImages().size()), false);
                return;
        }
    }
}
