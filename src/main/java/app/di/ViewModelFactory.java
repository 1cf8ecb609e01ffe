/*
 * Assisted factory for YappliDataHubProxy workers. The worker runtime supplies the context and the
 * worker parameters, and the data-hub proxy comes from the app component reached through the
 * switching provider.
 */
package app.di;

import android.content.Context;

import androidx.work.WorkerParameters;

import li.yapp.sdk.analytics.YappliDataHubProxy;
import li.yapp.sdk.analytics.YappliDataHubProxy_Worker_AssistedFactory;

/**
 * The data-hub worker's assisted factory: the worker gets the app's data-hub proxy.
 */
public final class ViewModelFactory implements YappliDataHubProxy_Worker_AssistedFactory {
    private final AppComponent.SwitchingProvider<?> switchingProvider;

    public ViewModelFactory(AppComponent.SwitchingProvider<?> switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public YappliDataHubProxy.Worker create(Context appContext, WorkerParameters parameters) {
        // The proxy is fetched from the app component on every create call, not once when this
        // factory is built.
        return new YappliDataHubProxy.Worker(appContext, parameters, switchingProvider.appComponent.yappliDataHubProxy());
    }
}
