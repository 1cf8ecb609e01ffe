/*
 * Composable content for the book reader. When Compose invokes it, it renders BookReader with the
 * activity's view model and a callback that finishes the activity, or it skips the group.
 */
package li.yapp.sdk.features.ebook.presentation.view;

import androidx.compose.runtime.Composer;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class BookReaderContentLambda extends Lambda implements Function2 {
   public final YLBookReaderActivity $activity;

   public BookReaderContentLambda(YLBookReaderActivity activity) {
      super(2);
      this.$activity = activity;
   }

   public final void invoke(Composer composer, int changed) {
      // Recompose unless nothing changed and the composer may skip
      if ((changed & 11) != 2 || composer.getSkipping() != true) {
         // The finish action captures this same activity, so the reader UI can close its host. The
         // trailing argument goes to BookReader unchanged.
         BookReaderKt.BookReader(YLBookReaderActivity._access$getViewModel(this.$activity), new BookReaderFinishAction(this.$activity), composer, 8);
      } else {
         composer.skipToGroupEnd();
      }

   }

   /**
    * This is the untyped Function2 entry point. Passing a non-Composer or a non-Number argument
    * throws ClassCastException.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      this.invoke((Composer) composer, ((Number) changed).intValue());
      return kotlin.Unit.INSTANCE;
   }
}
