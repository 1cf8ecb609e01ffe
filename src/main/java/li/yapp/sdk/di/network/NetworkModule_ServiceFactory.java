/*
 * Supplies a YLService for Dagger injection. Each get() reads an Application from
 * applicationProvider and passes it, with the stored NetworkModule, to the static service method.
 * That method delegates to NetworkModule.service. The static create and service methods let
 * callers build the factory or obtain a service without holding an instance.
 */
package li.yapp.sdk.di.network;

import android.app.Application;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

public final class NetworkModule_ServiceFactory implements Provider {
    public final NetworkModule module;
    public final Provider<Application> applicationProvider;
    public NetworkModule_ServiceFactory(NetworkModule networkModule, Provider<Application> applicationProvider) {
        this.module = networkModule;
        this.applicationProvider = applicationProvider;
    }
    public static NetworkModule_ServiceFactory create(NetworkModule networkModule, Provider<Application> applicationProvider) {
        return new NetworkModule_ServiceFactory(networkModule, applicationProvider);
    }

    public static YLService service(NetworkModule networkModule, Application application) {
        YLService service = networkModule.service(application);
        // checkNotNull throws a NullPointerException if the module returns null, so a null service
        // never reaches an injection site.
        Preconditions.checkNotNull(service);
        return service;
    }

    @Override
    public YLService get() {
        return service(this.module, this.applicationProvider.get());
    }
}
