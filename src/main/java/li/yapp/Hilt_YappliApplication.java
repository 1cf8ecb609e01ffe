/*
 * Builds the app's component once, lazily, and injects the application before BaseApplication's
 * own start-up runs. On the first request the component manager runs the lambda, which creates
 * AppComponent with one instance of every module. generatedComponent() then returns that same
 * component to anything that asks through Hilt.
 */
package li.yapp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.di.AppComponent;
import app.di.ApplicationInjector;
import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.data.db.di.RoomModule;
import li.yapp.sdk.di.ApplicationModule;
import li.yapp.sdk.di.CoroutineModule;
import li.yapp.sdk.di.OkHttpClientModule;
import li.yapp.sdk.di.RuntimeConfigModule;
import li.yapp.sdk.di.network.NetworkModule;
import li.yapp.sdk.features.point2.di.Point2Module;

/**
 * Hilt's base of the application, in the shape Hilt generates: builds the app component and
 * injects the application when it is created.
 */
public abstract class Hilt_YappliApplication extends BaseApplication implements GeneratedComponentManagerHolder {
    /**
     * Keeps the application from being injected twice if hiltInternalInject runs again.
     */
    private boolean injected = false;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> new AppComponent(new ApplicationContextModule(Hilt_YappliApplication.this),
                    new ApplicationModule(), new CoroutineModule(), new NetworkModule(),
                    new OkHttpClientModule(), new Point2Module(), new RoomModule(),
                    new RuntimeConfigModule()));

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Must come before super.onCreate(). BaseApplication.onCreate reads lateinit fields such
        // as reviewDialogManager and applicationCoroutineScope, which throw
        // UninitializedPropertyAccessException until injected.
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent()).inject((YappliApplication) this);
        }
    }
}
