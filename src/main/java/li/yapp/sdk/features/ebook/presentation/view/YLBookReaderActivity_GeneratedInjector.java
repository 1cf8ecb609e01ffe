/*
 * Its single method takes the book reader activity so the component can fill that activity's
 * injected fields.
 */
package li.yapp.sdk.features.ebook.presentation.view;

/**
 * Hilt's injector of YLBookReaderActivity, implemented by the activity component.
 */
public interface YLBookReaderActivity_GeneratedInjector {
    void injectYLBookReaderActivity(YLBookReaderActivity activity);
}
