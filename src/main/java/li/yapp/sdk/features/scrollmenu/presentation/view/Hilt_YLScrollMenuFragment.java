/*
 * Gives the scroll menu fragment its dependency injection. On attach it wraps the host context in
 * the fragment component's context and injects the fragment once. Later calls to getContext and
 * the layout inflater return that wrapped context. The component manager is created lazily and
 * kept, so generatedComponent, inject and the view model factory all share one component.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

/**
 * Hilt's base of the scroll menu screen, in the shape Hilt generates: wraps the context and
 * inflater so injection reaches its views, injects on attach, and gives Hilt's view model factory.
 */
public abstract class Hilt_YLScrollMenuFragment extends YLBaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Created on the first attach and kept for the fragment's life; a second attach must come from
     * the same activity.
     */
    private ContextWrapper componentContext;

    /**
     * When false, getContext returns null while the fragment is detached, matching a plain
     * fragment.
     */
    private boolean disableGetContextFix;

    /**
     * Volatile together with the lock below gives double-checked creation. A thread that reads it
     * as non-null sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Prevents a second injection when both onAttach overloads run for one attach.
     */
    private boolean injected = false;

    Hilt_YLScrollMenuFragment() {
        super();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment reattached to a new activity would keep the old wrapped context, so
        // this check fails instead.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // super.getContext() is null when detached. With the fix enabled this returns null rather
        // than building a wrapper around nothing.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the component context, so views inflated through it can
        // reach the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Only the first call injects. The cast works because the generated fragment component
     * implements this fragment's injector interface.
     */
    protected void inject() {
        if (!injected) {
            // Set before injecting, so a call made during injection cannot inject again.
            injected = true;
            ((YLScrollMenuFragment_GeneratedInjector) generatedComponent()).injectYLScrollMenuFragment((YLScrollMenuFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so Hilt can build the view models it knows and leaves the
        // others to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
