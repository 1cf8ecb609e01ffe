/*
 * Its single method takes the PDF.js reader activity, letting the component set that activity's
 * injected fields.
 */
package li.yapp.sdk.features.ebook.presentation.view;

/**
 * Hilt's injector of YLPdfJsReaderActivity, implemented by the activity component.
 */
public interface YLPdfJsReaderActivity_GeneratedInjector {
    void injectYLPdfJsReaderActivity(YLPdfJsReaderActivity activity);
}
