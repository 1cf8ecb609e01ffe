/*
 * Receives the result of a permission request and passes only whether every requested permission
 * was granted to the fragment's onPermissionResult. It extends Lambda with arity 1 so it can serve
 * as a Kotlin one-argument function returning Unit.
 */
package li.yapp.sdk.features.shop.presentation.view;

import kotlin.Unit;
import li.yapp.sdk.core.presentation.PermissionManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PermissionResultHandler extends Lambda implements Function1 {
    public final GPSCheckinFragment fragment;

    public PermissionResultHandler(GPSCheckinFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        PermissionManager.PermissionRequestResult permissionRequestResult = (PermissionManager.PermissionRequestResult) o;
        String str = GPSCheckinFragment.TAG;
        permissionRequestResult.toString();
        this.fragment.onPermissionResult(permissionRequestResult.getAllGranted());
        return Unit.INSTANCE;
    }
}
