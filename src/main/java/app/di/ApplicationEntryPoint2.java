package app.di;

import li.yapp.sdk.core.presentation.view.composable.theme.HiltWrapper_HiltEntryPoint;
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver_GeneratedInjector;
import li.yapp.sdk.di.ApplicationEntryPoint;

/**
 * hilt注入用のエントリーポイント
 */
public abstract class ApplicationEntryPoint2
        implements qj.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.a_2,
        dagger.hilt.android.internal.managers.g_2.a_2,
        wj.a_2,
        ApplicationInjector,
        HiltWrapper_HiltEntryPoint,
        YLGeoFenceBroadcastReceiver_GeneratedInjector, ApplicationEntryPoint {
}
