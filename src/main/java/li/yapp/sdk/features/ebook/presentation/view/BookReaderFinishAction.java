/*
 * A no-argument callback that finishes the captured book reader activity each time it is invoked
 * and returns Unit, as Function0 requires.
 */
package li.yapp.sdk.features.ebook.presentation.view;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class BookReaderFinishAction extends Lambda implements kotlin.jvm.functions.Function0 {
   public final YLBookReaderActivity $activity;

   public BookReaderFinishAction(YLBookReaderActivity activity) {
      super(0);
      this.$activity = activity;
   }

   @Override
   public final Object invoke() {
      this.$activity.finish();
      return Unit.INSTANCE;
   }
}
