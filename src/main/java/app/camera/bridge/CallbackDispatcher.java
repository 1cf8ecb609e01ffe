/*
 * Routes callbacks for several unrelated listener interfaces to one stored target, which each
 * callback casts to the type it needs. A dispatcher built with a target of the wrong type fails
 * with ClassCastException the first time it is called through a mismatched interface. The display
 * callback derives two frame-period values. The permission callback splits a result map into
 * granted and denied lists. The two SDK ready callbacks forward to the target.
 */
package app.camera.bridge;

import android.app.Activity;
import android.view.Display;

import androidx.activity.ComponentActivity;

import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener;

import app.util2.bb_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import li.yapp.sdk.core.presentation.PermissionLauncherCoroutine;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.support.YLMarketingCloud;

public final class CallbackDispatcher implements
        androidx.camera.core.h_2.h_3.c_2,
        h6.h_2.b_2.a_2,
        MarketingCloudSdk.WhenReadyListener,
        androidx.activity.result.b_2,
        SFMCSdkReadyListener {

    /**
     * Every callback uses this object, so its runtime type must match the interface through which
     * this instance is invoked.
     */
    public final Object target;

    public CallbackDispatcher(Object target) {
        this.target = target;
    }

    @Override
    public final void a(Display display) {
        h6.h_2 frameTiming = (h6.h_2) this.target;
        frameTiming.getClass();
        if (display != null) {
            // Converts the refresh rate to a frame period in nanoseconds and stores 80% of it in
            // l; at 60 Hz, k = 16,666,666 and l = 13,333,332 after integer truncation.
            frameTiming.k = (long) (1_000_000_000.0 / display.getRefreshRate());
            frameTiming.l = (frameTiming.k * 80) / 100;
        } else {
            n5.p_2.e();
            // Without a display, both fields are set to Long.MIN_VALUE + 1 instead of a computed
            // period.
            frameTiming.k = -9223372036854775807L;
            frameTiming.l = -9223372036854775807L;
        }
    }

    @Override
    public final void b(Object result) {
        PermissionManager manager = (PermissionManager) this.target;
        Map<?, ?> results = (Map<?, ?>) result;

        PermissionManager.Companion companion = PermissionManager.Companion;
        rl.k_2.f(manager, "this$0");
        rl.k_2.f(results, "result");

        // Entries whose value is true are kept in the map's iteration order through LinkedHashMap;
        // a null value would throw when unboxed.
        Map<Object, Object> granted = new LinkedHashMap<>();
        for (Object entry : results.entrySet()) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) entry;
            if (((Boolean) e.getValue())) {
                granted.put(e.getKey(), e.getValue());
            }
        }
        ArrayList<PermissionManager.Permission> grantedPermissions = new ArrayList<>(el.p_2.y(granted.keySet()));
        for (Object key : granted.keySet()) {
            grantedPermissions.add(PermissionManager.Permission.Companion.fromManifestPermission((String) key));
        }
        List<PermissionManager.Permission> grantedList = el.v_2.n0(grantedPermissions);

        // Denied entries are collected the same way, so each key whose value is true or false ends
        // up in exactly one of the two lists.
        Map<Object, Object> denied = new LinkedHashMap<>();
        for (Object entry : results.entrySet()) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) entry;
            if (!((Boolean) e.getValue())) {
                denied.put(e.getKey(), e.getValue());
            }
        }
        ArrayList<PermissionManager.Permission> deniedPermissions = new ArrayList<>(el.p_2.y(denied.keySet()));
        for (Object key : denied.keySet()) {
            deniedPermissions.add(PermissionManager.Permission.Companion.fromManifestPermission((String) key));
        }
        List<PermissionManager.Permission> deniedList = el.v_2.n0(deniedPermissions);

        // The callback is cleared before it runs, so one result is delivered at most once, and a
        // new callback set from inside the invocation is not overwritten.
        ql.l_2 callback = manager.requestCallback;
        manager.requestCallback = null;
        if (callback != null) {
            callback.invoke(new PermissionManager.PermissionRequestResult(grantedList, deniedList));
        }

        // After delivery, only a ComponentActivity sets the static launchRequested flag and starts
        // a PermissionLauncherCoroutine through jo.e_2.b; any other activity type skips this step.
        Activity resolvedActivity = manager.activityProvider.invoke();
        if (resolvedActivity instanceof ComponentActivity) {
            PermissionManager.launchRequested = true;

            androidx.lifecycle.g0_2 owner = (androidx.lifecycle.g0_2) resolvedActivity;
            jo.e_2.b(bb_2.M(owner), null, 0, new PermissionLauncherCoroutine(resolvedActivity, null), 3);
        }
    }

    @Override
    public final void c(androidx.camera.core.h_2.g_2 request) {
        e0.l_2 counters = (e0.l_2) this.target;
        // c and d are reset to zero, each inside its own lock taken on b.
        synchronized (counters.b) {
            counters.c = 0;
        }
        synchronized (counters.b) {
            counters.d = 0;
        }
    }

    @Override
    public final void ready(MarketingCloudSdk sdk) {
        // Passes the target, as a module listener, and the ready SDK to MarketingCloudConfig.a.
        MarketingCloudConfig.a((ModuleReadyListener) this.target, sdk);
    }

    @Override
    public final void ready(SFMCSdk sfmcSdk) {
        // Wraps the target task in xr.b_2 and hands it to the ready SDK's mp method.
        vd.i_2 task = (vd.i_2) this.target;
        YLMarketingCloud yLMarketingCloud = YLMarketingCloud.INSTANCE;
        rl.k_2.f(task, "$task");
        rl.k_2.f(sfmcSdk, "sdk");
        sfmcSdk.mp(new xr.b_2(task));
    }
}
