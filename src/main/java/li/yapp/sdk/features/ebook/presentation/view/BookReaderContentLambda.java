package li.yapp.sdk.features.ebook.presentation.view;

import h1.j;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderKt;

import ql.p_2;

import rl.m_2;

/**
 * Two-argument composable body that shows the reader screen for the activity's view model.
 */
public final class BookReaderContentLambda extends m_2 implements p_2 {
   public final YLBookReaderActivity $activity;

   public BookReaderContentLambda(YLBookReaderActivity activity) {
      super(2);
      this.$activity = activity;
   }

   public final void invoke(j composer, int changed) {
      // Recompose unless nothing changed and the composer may skip
      if ((changed & 11) != 2 || composer.q() != true) {
         // A new finish action is made on each recomposition.
         BookReaderKt.BookReader(YLBookReaderActivity._access$getViewModel(this.$activity), new BookReaderFinishAction(this.$activity), composer, 8);
      } else {
         composer.v();
      }

   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      this.invoke((j) composer, ((Number) changed).intValue());
      return dl.p_2.a;
   }
}
