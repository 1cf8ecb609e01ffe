/*
 * Declares the one method through which Hilt's fragment component fills YLBioFragment's injected
 * members.
 */
package li.yapp.sdk.features.freelayout;

/**
 * Hilt's injector of YLBioFragment, implemented by the fragment component.
 */
public interface YLBioFragment_GeneratedInjector {
    void injectYLBioFragment(YLBioFragment fragment);
}
