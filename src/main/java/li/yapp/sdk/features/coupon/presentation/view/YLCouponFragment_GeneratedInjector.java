/*
 * Hilt_YLCouponFragment casts its component to this type to inject YLCouponFragment on the first
 * attach.
 */
package li.yapp.sdk.features.coupon.presentation.view;

/**
 * Hilt's injector of YLCouponFragment, implemented by the fragment component.
 */
public interface YLCouponFragment_GeneratedInjector {
    void injectYLCouponFragment(YLCouponFragment fragment);
}
