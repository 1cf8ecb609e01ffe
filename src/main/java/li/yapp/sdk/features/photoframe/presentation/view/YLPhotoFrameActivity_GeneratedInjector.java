/*
 * One method through which the activity component sets the photo frame activity's injected fields.
 */
package li.yapp.sdk.features.photoframe.presentation.view;

/**
 * Hilt's injector of YLPhotoFrameActivity, implemented by the activity component.
 */
public interface YLPhotoFrameActivity_GeneratedInjector {
    void injectYLPhotoFrameActivity(YLPhotoFrameActivity activity);
}
