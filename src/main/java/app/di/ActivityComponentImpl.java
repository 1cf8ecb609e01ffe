/*
 * Injects activities and hands Hilt the fragment-component builder and the view-model factory
 * source for one activity. ActivityRetainedComponentImpl's activity builder creates it with the
 * app component, the retained component and the activity. Fragment components built here keep this
 * object as their parent, and reach app-wide providers through its appComponent field. Each inject
 * method sets only the fields one activity type takes from the app component; most set nothing.
 */
package app.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

import li.yapp.sdk.YLSplashActivity;
import li.yapp.sdk.YLSplashActivity_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.core.presentation.view.YLMainActivity_GeneratedInjector;

/**
 * The activity component. It injects the activities that the app has so far; BaseActivityInjector
 * names the others, which come with their screens.
 */
public final class ActivityComponentImpl implements ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent,
        YLSplashActivity_GeneratedInjector,
        YLMainActivity_GeneratedInjector,
        li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity_GeneratedInjector,
        li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity_GeneratedInjector,
        li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity_GeneratedInjector,
        li.yapp.sdk.features.auth.presentation.view.YLAuthActivity_GeneratedInjector,
        li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity_GeneratedInjector,
        li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity_GeneratedInjector,
        li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity_GeneratedInjector,
        li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectFreeWordSearchActivity_GeneratedInjector,
        li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectSearchActivity_GeneratedInjector {
    /**
     * Source of the app-wide objects read by the inject methods below and by every fragment
     * component built from this one.
     */
    public final AppComponent appComponent;

    /**
     * The retained component that built this one. The view-model component builder comes from it,
     * so activities in the same retained scope share where their Hilt view models are made.
     */
    public final ActivityRetainedComponentImpl retainedComponent;

    public final Activity activity;

    public ActivityComponentImpl(AppComponent appComponent, ActivityRetainedComponentImpl retainedComponent, Activity activity) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // A new SdkViewModelFactory is built on every call just to read the key set of its
        // view-model map. Hilt uses those keys to tell which view models it makes itself, and
        // builds their component with the retained component's builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                new SdkViewModelFactory(appComponent, retainedComponent).getHiltViewModelMap().keySet(),
                retainedComponent.viewModelComponentBuilder());
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a fresh builder. fragment(...) must be given a non-null fragment
        // before build(); otherwise checkNotNull or checkBuilderRequirement throws.
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
                return this;
            }

            @Override
            public FragmentComponentImpl build() {
                // Calling build() without a prior fragment(...) fails here, so a component is
                // never made with a null fragment.
                Preconditions.checkBuilderRequirement(fragment, Fragment.class);
                // The new fragment component keeps this activity component as its parent, and that
                // parent is its only way to the app component.
                return new FragmentComponentImpl(ActivityComponentImpl.this, fragment);
            }
        };
    }

    /**
     * This activity type takes no fields from this component, but its generated injector interface
     * still requires the method.
     */
    @Override
    public void injectYLSplashActivity(YLSplashActivity activity) {
    }

    @Override
    public void injectYLMainActivity(YLMainActivity activity) {
        // The field gets whatever the app component's router() returns at injection time.
        activity.router = appComponent.router();
    }

    @Override
    public void injectYLFragmentBaseActivity(li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity activity) {
    }

    @Override
    public void injectYLBookReaderActivity(li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity activity) {
    }

    @Override
    public void injectYLPdfJsReaderActivity(li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity activity) {
    }

    @Override
    public void injectYLAuthActivity(li.yapp.sdk.features.auth.presentation.view.YLAuthActivity activity) {
        // The field is set from the app component's authenticationManager() when the activity is
        // injected.
        activity.authenticationManager = appComponent.authenticationManager();
    }

    @Override
    public void injectYLPhotoFrameActivity(li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity activity) {
    }

    @Override
    public void injectYLBarcodeReaderActivity(li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity activity) {
    }

    @Override
    public void injectYLPointCardFullScreenActivity(li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity activity) {
    }

    @Override
    public void injectYLEcConnectFreeWordSearchActivity(li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectFreeWordSearchActivity activity) {
    }

    @Override
    public void injectYLEcConnectSearchActivity(li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectSearchActivity activity) {
    }
}
