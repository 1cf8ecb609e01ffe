/*
 * Base for YLHomeFragment, built on YLBaseFragment, that connects it to Hilt. On attach it wraps
 * the host context, then injects the subclass once through a lazily built fragment component
 * manager. getContext and onGetLayoutInflater hand out Hilt context wrappers, so lookups and
 * inflated views resolve this fragment's component. Default ViewModel factories are also routed
 * through Hilt.
 */
package li.yapp.sdk.features.animationlayout.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_YLHomeFragment extends YLBaseFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * The field is volatile so that the unlocked first read in lazyComponentManager sees a fully
     * published manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean hasContext;

    /**
     * Builds the wrapper only once. hasContext stores the FragmentGetContextFix setting read from
     * the same context, and getContext uses it to decide what to return after the host context is
     * gone.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    /**
     * Double-checked locking under componentManagerLock ensures that at most one manager is
     * created, even when threads race.
     */
    public final FragmentComponentManager lazyComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach, since hasContext is still false. After detach, it
        // returns null unless the fix was reported as disabled; in that case the cached wrapper
        // keeps being returned.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set first, so onAttach arriving through both overloads or more than once
            // injects only one time.
            this.injected = true;
            ((YLHomeFragment_GeneratedInjector) generatedComponent()).injectYLHomeFragment((YLHomeFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A repeated attach must resolve to the same activity as the existing wrapper. If a
        // retained fragment is reattached to a new activity, checkState throws an
        // IllegalStateException here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt wrapper so that views inflated for this fragment can
        // reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
