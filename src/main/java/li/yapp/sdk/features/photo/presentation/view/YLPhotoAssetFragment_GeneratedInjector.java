/*
 * One method through which the fragment component sets the photo asset fragment's injected fields.
 */
package li.yapp.sdk.features.photo.presentation.view;

/**
 * Hilt's injector of YLPhotoAssetFragment, implemented by the fragment component.
 */
public interface YLPhotoAssetFragment_GeneratedInjector {
    void injectYLPhotoAssetFragment(YLPhotoAssetFragment fragment);
}
