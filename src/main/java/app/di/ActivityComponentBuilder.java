/*
 * Makes the activity-retained component from the app component it was given. Every build() call
 * returns a new, separate retained component.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Builds the activity-retained component under the app component.
 */
public final class ActivityComponentBuilder implements ActivityRetainedComponentBuilder {
    private final AppComponent appComponent;

    public ActivityComponentBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponentImpl build() {
        return new ActivityRetainedComponentImpl(appComponent);
    }
}
