/*
 * Runs one deferred UI or camera task chosen by the integer kind. The tasks include closing a
 * camera and signalling its completer, starting or stopping a preview stream as camera states
 * arrive, queueing a runnable, publishing a provider once to a waiting handler, and scrolling,
 * hiding or selecting on list and map screens. Each case casts the stored target and arg to the
 * types it expects, so the pair given at construction must match the kind or run throws
 * ClassCastException. Kind 6 and any kind above 10 reach the default branch.
 */
package app.camera.task;

import internal.ObservableValue;
import internal.PendingHandler;
import internal.ValueObserver;

import android.os.RemoteException;
import android.util.Pair;
import android.view.View;
import android.widget.AbsListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Future;

import li.yapp.sdk.databinding.FragmentShopMapBinding;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment;
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCategoryParentCell;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment$onViewCreated$1$1;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryChildViewModel;
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;
import li.yapp.sdk.model.gson.YLAnalyticsEvent;

import playback.SourceList;

import app.tasks.MultiCallbackHandler;

public final class EventRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public EventRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        Object arg = this.arg;

        switch (kind) {
            case 0: ((DeviceHolder.DeviceStateCallback) target).getClass(); throw null;
            // Kind 1 makes both calls while holding camera.a's monitor. The completer is set only
            // after the lock is released; a null completer skips that step.
            case 1: { androidx.camera.core.m_2 camera = (androidx.camera.core.m_2) target;
                      concurrent.CompleterSource.Completer closeCompleter = (concurrent.CompleterSource.Completer) arg;
                      synchronized (camera.a) {
                          if (!camera.s.isDone()) camera.s.cancel(/*mayInterruptIfRunning*/true);
                          camera.q.d();
                      }
                      if (closeCompleter != null) closeCompleter.set(null);
                      return; }
            // Kind 2 needs a non-null success callback from the config and a non-null executor
            // from arg, else NullPointerException is thrown before the callback runs. The executor
            // is only checked here, never used to run the callback.
            case 2: { app.dispatch.CallbackConfig executor = (app.dispatch.CallbackConfig) target;
                      androidx.camera.core.h_2.k_2 mExecutor = (androidx.camera.core.h_2.k_2) arg;
                      androidx.camera.core.h_2.j mCallback = executor.getSuccessCallback();
                      Objects.requireNonNull(mCallback);
                      Objects.requireNonNull(mExecutor);
                      mCallback.b();
                      return; }
            // Kind 3 passes an observed camera state to a stream state observer, but only while
            // the observer entry is active. An inactive entry drops the result without any update.
            case 3: { ObservableValue.ObserverEntry target_1 = (ObservableValue.ObserverEntry) target; ObservableValue.Result result = (ObservableValue.Result) arg;
                      if (target_1.active.get()) {
                          Throwable error = result.error;
                          // A result holds either a value or an error; a null error means a value
                          // is present.
                          boolean hasValue = error == null;
                          // Each branch below that updates the observer reports IDLE.
                          preview.PreviewWidget.StreamState state_a = preview.PreviewWidget.StreamState.IDLE;
                          ValueObserver state = target_1.observer;
                          if (hasValue) {
                              boolean isValid = error == null;
                              if (!isValid) {
                                  String msg_1 = "Result contains an error. Does not contain a value.";
                                  throw new IllegalStateException(msg_1);
                              }
                              preview.StreamStateObserver camera = (preview.StreamStateObserver) state;
                              camera.getClass();
                              internal.CameraHandle.State state_b = (internal.CameraHandle.State) result.value;
                              // Closing states reset the stream; opening states start it once.
                              if (state_b == internal.CameraHandle.State.CLOSING
                                  || state_b == internal.CameraHandle.State.CLOSED
                                  || state_b == internal.CameraHandle.State.RELEASING
                                  || state_b == internal.CameraHandle.State.RELEASED) {
                                  camera.updateState(state_a);
                                  // Clearing started and cancelling and dropping pendingFuture,
                                  // without interruption, lets a later opening state build a new
                                  // chain.
                                  if (camera.started) {
                                      camera.started = false;
                                      Future future = camera.pendingFuture;
                                      if (future != null) {
                                          future.cancel(false);
                                          camera.pendingFuture = null;
                                      }
                                  }
                              } else if ((state_b == internal.CameraHandle.State.OPENING
                                          || state_b == internal.CameraHandle.State.OPEN
                                          || state_b == internal.CameraHandle.State.PENDING_OPEN)
                                         && !camera.started) {
                                  // A repeated OPENING, OPEN or PENDING_OPEN while started is
                                  // already true changes nothing, because of the started check
                                  // above.
                                  camera.updateState(state_a);
                                  // The same actions list goes to the resolver at the head of the
                                  // chain and to the final callback, together with the camera
                                  // details captured here.
                                  ArrayList actions_1 = new ArrayList<>();
                                  internal.CameraDetails source_1;
                                  // The chain starts from a completer-backed future built by the
                                  // resolver, then runs the async stream step, then transforms
                                  // through the callback handler. The transformed future is stored
                                  // in pendingFuture so a later close or error can cancel it, and
                                  // its outcome goes to the stream future callback.
                                  futures.FutureUtils.addCallback(
                                          camera.pendingFuture = futures.FutureUtils.transform(
                                                  futures.FutureChain.from(concurrent.CompleterSource.getFuture(
                                                          new preview.ObserverResolver(camera, source_1 = camera.cameraDetails, actions_1)))
                                                          .transformAsync(new preview.StreamAsyncStep(camera), internal.ExecutorSource.direct()),
                                                  new MultiCallbackHandler(1, camera),
                                                  internal.ExecutorSource.direct()),
                                          new preview.StreamFutureCallback(camera, actions_1, source_1),
                                          internal.ExecutorSource.direct());
                                  // started is set only after the chain is in place, so the next
                                  // opening state seen here will not build a second one.
                                  camera.started = true;
                              }
                          } else {
                              // Error branch: any pending chain is cancelled and cleared first,
                              // then IDLE is reported.
                              error.getClass();
                              preview.StreamStateObserver camera = (preview.StreamStateObserver) state;
                              Future future = camera.pendingFuture;
                              if (future != null) {
                                  future.cancel(false);
                                  camera.pendingFuture = null;
                              }
                              camera.updateState(state_a);
                          }
                      }
                      return; }
            // Kind 4 offers the runnable to marker.d. If offer refuses it, IllegalStateException
            // is thrown and marker.a() is not called.
            case 4: { androidx.lifecycle.l_2 marker = (androidx.lifecycle.l_2) target;
                      Runnable runnable = (Runnable) arg;
                      if (!marker.d.offer(runnable)) throw new IllegalStateException("cannot enqueue any more runnables".toString());
                      marker.a();
                      return; }
            // Kind 5 unpacks the pair as an Integer and a period id and forwards both to the
            // enclosing source list's event listener.
            case 5: { SourceList.ForwardingListener targetRef = (SourceList.ForwardingListener) target;
                      Pair pair = (Pair) arg;
                      targetRef.this$0.eventListener.onPeriodEvent((Integer) pair.first, (source.MediaSource.PeriodId) pair.second);
                      return; }
            // Kind 7 publishes a provider only once: a delegate other than EMPTY means provide
            // already ran, and IllegalStateException is thrown.
            case 7: { components.OptionalSource target_2 = (components.OptionalSource) target; inject.Provider arg_2 = (inject.Provider) arg;
                      if (target_2.delegate != components.OptionalSource.EMPTY) throw new IllegalStateException("provide() can be called only once.");
                      PendingHandler handler;
                      // The handler is taken and cleared, and the delegate stored, under the
                      // source's lock. The handler is called after the lock is released, so the
                      // lock is not held while handler code runs.
                      synchronized (target_2) {
                          PendingHandler previous = target_2.handler;
                          target_2.handler = null;
                          target_2.delegate = arg_2;
                          handler = previous;
                      }
                      // The handler registered before provide gets the provider; none registered
                      // throws NullPointerException.
                      handler.handle(arg_2);
                      return; }
            // Kind 8 smooth-scrolls the list to the fragment's saved scrollPosition, then reloads
            // item data. Because smoothScrollToPosition returns without waiting for the animation,
            // the reload starts while scrolling is still under way.
            case 8: { AbsListView absList = (AbsListView) target;
                      YLProductDetailVerticalFragment frag = (YLProductDetailVerticalFragment) arg;
                      int scrollY = frag.scrollPosition;
                      absList.smoothScrollToPosition(scrollY);
                      frag.reloadItemData();
                      return; }
            // Kind 9 hides the upwards arrow in the list fragment's binding first, then clears the
            // flag on its onViewCreated scroll listener.
            case 9: { YLEcConnectListFragment fragment = (YLEcConnectListFragment) target;
                      RecyclerView.r_2 listener = (YLEcConnectListFragment$onViewCreated$1$1) arg;
                      View arrow = fragment.getBinding().upwardsArrow;
                      arrow.setVisibility(8);
                      listener.a = false;
                      return; }
            // Kind 10 takes the category from the chosen parent cell and selects it in the view
            // model's selector, with false as the second argument.
            case 10: { YLEcConnectCategoryChildViewModel viewModel = (YLEcConnectCategoryChildViewModel) target;
                       YLEcConnectCategoryParentCell category = (YLEcConnectCategoryParentCell) arg;
                       YLEcConnectCategoryChildViewModel.Companion companion = YLEcConnectCategoryChildViewModel.Companion;
                       QueryParamInfo.SingleSelectionParam param = category.getCategory();
                       viewModel.categorySelector.selectCategory(param, false);
                       return; }
            // Default: the marker's tag is unwrapped and parsed as a pager index. A
            // RemoteException while reading the tag is rethrown as a RemoteCallException, and a
            // tag whose text is not an integer throws NumberFormatException.
            default: { YLShopMapFragment fragment = (YLShopMapFragment) target;
                       maps.Marker marker = (maps.Marker) arg;
                       YLShopMapFragment.Companion companion = YLShopMapFragment.Companion;
                       Object id_o;
                       try { id_o = wrapper.ObjectWrapper.unwrap(marker.delegate.getTag()); } catch (RemoteException m) { throw new maps.RemoteCallException(m); }
                       int idx_id_string = Integer.parseInt(String.valueOf(id_o));
                       // The pager moves only in Map transition mode and only when it is not
                       // already on that index. For example, tag "2" with current item 2 goes
                       // straight to removeProgress.
                       if (fragment.getMapTransitionType() == YLShopFragment.MapTransitionType.Map
                           && fragment.binding.shopList.getCurrentItem() != idx_id_string) {
                           FragmentShopMapBinding binding_1 = fragment.binding;
                           binding_1.shopList.setCurrentItem(idx_id_string);
                           // An index below zero still sets the pager item but skips the analytics
                           // lookup.
                           if (idx_id_string > -1) {
                               // getCell may return null, and then no event is sent.
                               YLShopDetailData detail = fragment.getPagerAdapter().getCell(idx_id_string);
                               if (detail != null) {
                                   Objects.toString(detail);
                                   // Events go through the parent only when it is a shop fragment.
                                   // Category and label are each null when the detail carries no
                                   // analytics event.
                                   Fragment parent = fragment.getParentFragment();
                                   YLShopFragment entry_1 = null;
                                   if (parent instanceof YLShopFragment) {
                                       entry_1 = (YLShopFragment) parent;
                                   }
                                   if (entry_1 != null) {
                                       YLAnalyticsEvent analytics_1 = detail.getAnalyticsEvent();
                                       String analyticsEvent_category = null;
                                       if (analytics_1 != null) {
                                           analyticsEvent_category = analytics_1.getCategory();
                                       }
                                       YLAnalyticsEvent analytics_3 = detail.getAnalyticsEvent();
                                       String analyticsEvent_label = null;
                                       if (analytics_3 != null) {
                                           analyticsEvent_label = analytics_3.getLabel();
                                       }
                                       entry_1.sendEventForShopMapPin(analyticsEvent_category, analyticsEvent_label);
                                   }
                               }
                           }
                       } else fragment.removeProgress();
                       return; }
        }
    }
}
