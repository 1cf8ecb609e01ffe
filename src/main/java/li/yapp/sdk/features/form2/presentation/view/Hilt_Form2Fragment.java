/*
 * Gives the form fragment its dependency component. The component manager is created lazily on
 * first use, and attaching builds a context wrapper once and injects the fragment once. getContext
 * and the layout inflater hand out wrappers, so views created from them reach the same component.
 * The view model factory is wrapped so view models can get their dependencies. Both onAttach
 * overloads run the same two steps in the same order: the wrapper first, then injection.
 */
package li.yapp.sdk.features.form2.presentation.view;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

/**
 * Base class for the form fragment: wraps the context and inflater so injection reaches its views,
 * and injects on attach.
 */
public abstract class Hilt_Form2Fragment extends YLBaseFragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Set once by lazyComponentManager. It is volatile so that a thread that sees it non-null also
     * sees the finished manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * True when the get-context fix is disabled for the base context. In that case getContext
     * keeps returning the wrapper after detach.
     */
    public boolean hasBaseContext;

    public boolean injected = false;

    public dagger.hilt.internal.GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    /**
     * Called at most once, from lazyComponentManager under the lock, and builds a manager for this
     * fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        // The flag keeps a second onAttach call from injecting twice.
        if (!injected) {
            injected = true;
            ((Form2Fragment_GeneratedInjector) generatedComponent()).injectForm2Fragment((Form2Fragment) this);
        }
    }

    public final void initContextWrapper() {
        // Built once; later calls keep the first wrapper even if the fragment is attached again.
        if (contextWrapper == null) {
            // Reached only with a non-null base context. That is either from onAttach after
            // super.onAttach, or from getContext, whose guard returns null while detached before
            // any wrapper exists.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        // The androidx base onAttach(Context) also calls onAttach(Activity) when the host is an
        // activity, so both overrides run. The null check and the injected flag make the second
        // pass do nothing.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null only when detached and no base context was seen at init; after that the
        // cached wrapper is returned even while detached.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper per inflater, so views inflated here resolve this fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Fails if a retained fragment is attached again to a different activity than the one its
        // wrapper holds.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created for this fragment can be given their
        // dependencies, with the default kept as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // This is the component that inject() casts to the fragment's injector interface.
        return lazyComponentManager().generatedComponent();
    }

    public final FragmentComponentManager lazyComponentManager() {
        // Double-checked locking: the volatile field lets readers skip the lock once set, and the
        // second check stops two threads creating separate managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Loads the screen's content again; the fragment overrides it. */
    public void reloadData() {
    }

    @Override
    public void onReloadRequested() {
        // Forwards the base fragment's reload request. On this class alone it does nothing.
        reloadData();
    }
}
