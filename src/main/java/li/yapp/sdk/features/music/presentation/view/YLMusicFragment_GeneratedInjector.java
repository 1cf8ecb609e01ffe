/*
 * Lets the fragment component inject the music fragment's fields.
 */
package li.yapp.sdk.features.music.presentation.view;

/**
 * Hilt's injector of YLMusicFragment, implemented by the fragment component.
 */
public interface YLMusicFragment_GeneratedInjector {
    void injectYLMusicFragment(YLMusicFragment fragment);
}
