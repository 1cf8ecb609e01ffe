/*
 * Holds what an activity's retained scope shares and builds the components under it.
 * ActivityComponentBuilder creates it from the app component. It builds activity components that
 * point back to it, and it builds the view-model component that makes SdkViewModelFactory. The
 * lifecycle and the main use case are each made at most once, on first use, and then reused for
 * everything in this scope.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.core.domain.usecase.YLMainUseCase;

/**
 * The component that lives as long as an activity's view models: it builds the activity
 * components and the view-model component.
 */
public final class ActivityRetainedComponentImpl extends BaseAppInjector {
    public final AppComponent appComponent;

    /**
     * DoubleCheck makes the lifecycle on the first get() and returns that same instance
     * afterwards. Every caller of getActivityRetainedLifecycle therefore sees one lifecycle.
     */
    public final Provider<ActivityRetainedLifecycle> lifecycle =
            DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());

    public final Provider<YLMainUseCase> mainUseCase;

    public ActivityRetainedComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
        // Made once, on the first get(), around the tab-bar settings repository the app
        // component's provider gives at that moment.
        this.mainUseCase = DoubleCheck.provider(() -> new YLMainUseCase(appComponent.tabBarSettingsRepositoryProvider.get()));
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder. activity(...) must get a non-null activity before
        // build(), and build() throws if it was never called.
        return new dagger.hilt.android.internal.builders.ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(Activity activity) {
                this.activity = Preconditions.checkNotNull(activity);
                return this;
            }

            @Override
            public ActivityComponentImpl build() {
                Preconditions.checkBuilderRequirement(activity, Activity.class);
                return new ActivityComponentImpl(appComponent, ActivityRetainedComponentImpl.this, activity);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle.get();
    }

    /** Builds the view-model component that holds the view-model map. */
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelComponentBuilder() {
        // Both setters only reject null. build() makes the factory from the app component and this
        // retained component alone.
        return new dagger.hilt.android.internal.builders.ViewModelComponentBuilder() {
            @Override
            public dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
                Preconditions.checkNotNull(handle);
                return this;
            }

            @Override
            public dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
                Preconditions.checkNotNull(viewModelLifecycle);
                return this;
            }

            @Override
            public SdkViewModelFactory build() {
                return new SdkViewModelFactory(appComponent, ActivityRetainedComponentImpl.this);
            }
        };
    }
}
