/*
 * The single method takes the nested YLMypageTwoViewFragment itself, so its injected members can
 * be set on it.
 */
package li.yapp.sdk.features.point1.presentation.view;

/**
 * Hilt's injector of YLMypageFragment.YLMypageTwoViewFragment, implemented by the fragment component.
 */
public interface YLMypageFragment_YLMypageTwoViewFragment_GeneratedInjector {
    void injectYLMypageFragment_YLMypageTwoViewFragment(YLMypageFragment.YLMypageTwoViewFragment fragment);
}
