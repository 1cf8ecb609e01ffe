/*
 * One method through which the fragment component sets the photo frame fragment's injected fields.
 */
package li.yapp.sdk.features.photoframe.presentation.view;

/**
 * Hilt's injector of YLPhotoFrameFragment, implemented by the fragment component.
 */
public interface YLPhotoFrameFragment_GeneratedInjector {
    void injectYLPhotoFrameFragment(YLPhotoFrameFragment fragment);
}
