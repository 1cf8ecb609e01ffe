/*
 * Ties injection to the fragment's lifecycle. Both onAttach overloads build one context wrapper
 * around the host's context and then inject. getContext and the layout inflater hand out wrapped
 * contexts, so code and views that ask the fragment for a context resolve through its component.
 * The component manager is created lazily under a lock, and createComponentManager is the one
 * point where a subclass can supply its own.
 */
package li.yapp.sdk.core.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt's base of the More screen, in the shape Hilt generates: wraps the fragment context so
 * injection resolves against the fragment component, injects once on attach, and gives the Hilt
 * view model factory.
 */
public abstract class Hilt_YLMoreFragment extends YLBaseFragment implements GeneratedComponentManagerHolder {
    private android.content.ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the first attach componentContext is still null and the check passes. A later attach
        // to a different activity would leave the wrapper bound to the old one, so it fails at
        // once.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both overloads initialize and inject; the null check and the injected flag keep a second
        // run from doing anything.
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // The wrapper is built once per fragment instance and kept across detach, which is why
        // attaching to another activity is rejected.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // After detach, super.getContext is null and null is returned as a plain fragment would
        // return it, unless the flag disables this; then the old wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped around the fragment, so views that take injection
        // find the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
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

    protected void inject() {
        // The guard stops a second onAttach overload or a re-attach from injecting again.
        if (!injected) {
            injected = true;
            ((YLMoreFragment_GeneratedInjector) generatedComponent()).injectYLMoreFragment((YLMoreFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
