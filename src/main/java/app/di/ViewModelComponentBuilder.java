/*
 * Builder for the service component. service(...) must be given a non-null service before build().
 */
package app.di;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the service component under the app component.
 */
public final class ViewModelComponentBuilder implements ServiceComponentBuilder {
    private final AppComponent appComponent;

    private Service service;

    public ViewModelComponentBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ViewModelComponentBuilder service(Service service) {
        this.service = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public ServiceComponentImpl build() {
        // Throws IllegalStateException if service(...) was never called. Otherwise it returns a
        // new component, one per build() call.
        Preconditions.checkBuilderRequirement(service, Service.class);
        return new ServiceComponentImpl();
    }
}
