/*
 * create wraps the component's SwitchingProvider for the given id in Dagger's DoubleCheck.
 * DoubleCheck memoises the first get with double-checked locking, so later gets return the same
 * instance.
 */
package providers;

import app.di.AppComponent;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The app component's scoped binding: one instance, built by the component's switching provider
 * on the first get.
 */
public final class ScopedProviders {
    private ScopedProviders() {
    }

    public static <T> Provider<T> create(AppComponent appComponent, int id) {
        return DoubleCheck.provider(new AppComponent.SwitchingProvider<T>(appComponent, id));
    }
}
