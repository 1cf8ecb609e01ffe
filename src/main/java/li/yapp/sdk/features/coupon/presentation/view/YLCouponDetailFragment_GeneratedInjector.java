/*
 * Hilt_YLCouponDetailFragment casts its component to this type and calls the method once, on the
 * first attach.
 */
package li.yapp.sdk.features.coupon.presentation.view;

/**
 * Hilt's injector of YLCouponDetailFragment, implemented by the fragment component.
 */
public interface YLCouponDetailFragment_GeneratedInjector {
    void injectYLCouponDetailFragment(YLCouponDetailFragment fragment);
}
