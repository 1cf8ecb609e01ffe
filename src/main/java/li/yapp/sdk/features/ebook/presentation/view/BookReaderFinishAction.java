package li.yapp.sdk.features.ebook.presentation.view;

import dl.p_2;

import rl.m_2;

/**
 * No-argument callback that closes the reader activity.
 */
public final class BookReaderFinishAction extends m_2 implements ql.a_2 {
   public final YLBookReaderActivity $activity;

   public BookReaderFinishAction(YLBookReaderActivity activity) {
      super(0);
      this.$activity = activity;
   }

   @Override
   public final Object invoke() {
      this.$activity.finish();
      return p_2.a;
   }
}
