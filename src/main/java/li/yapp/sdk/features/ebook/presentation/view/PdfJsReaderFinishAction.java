package li.yapp.sdk.features.ebook.presentation.view;

import dl.p_2;

import rl.m_2;

/**
 * No-argument callback that closes the PDF.js reader activity.
 */
public final class PdfJsReaderFinishAction extends m_2 implements ql.a_2 {
   public final YLPdfJsReaderActivity $activity;

   public PdfJsReaderFinishAction(YLPdfJsReaderActivity activity) {
      super(0);
      this.$activity = activity;
   }

   @Override
   public final Object invoke() {
      this.$activity.finish();
      return p_2.a;
   }
}
