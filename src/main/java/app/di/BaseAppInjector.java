package app.di;

/**
 * Aggregates the application-level injector interfaces so a single component type can implement
 * all of them.
 */
public abstract class BaseAppInjector implements pj.a_2,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3,
        wj.a_2 {
}
