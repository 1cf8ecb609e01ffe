/*
 * Combines the activity-retained component contract with entry points for building activity
 * components and for the retained lifecycle, adding no members.
 */
package app.di;

public abstract class BaseAppInjector implements dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
