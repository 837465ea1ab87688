/*
 * Hilt base fragment: on first attach it builds a context wrapper, lazily creates the fragment
 * component, and injects itself through ComponentCallback. getContext and onGetLayoutInflater hand
 * out wrapped contexts so that lookups go through the component. Injection casts this to
 * SearchFragment, so any subclass that is not a SearchFragment fails at attach.
 */
package app.hilt.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.normelia.base.pdf_scanner.ui.fragments.search.SearchFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * volatile so that the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads can run for one attach, because the Context version's super call
     * reaches the Activity version; this flag limits injection to the first.
     */
    public boolean injected = false;

    public HiltFragment() {
    }

    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A re-attach must resolve to the same activity as the cached wrapper, which would
        // otherwise keep pointing at the old context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ComponentCallback callback = (ComponentCallback) this.generatedComponent();
            // fails fast if this is not a SearchFragment
            SearchFragment fragment = (SearchFragment) this;
            callback.inject(fragment);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ComponentCallback callback = (ComponentCallback) generatedComponent();
            // fails fast if this is not a SearchFragment
            SearchFragment fragment = (SearchFragment) this;
            callback.inject(fragment);
        }
    }

    /**
     * Built lazily and only once. disableGetContextFix keeps the isFragmentGetContextFixDisabled
     * result for the base context seen at that moment.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a wrapper built on this inflater, so they also see the fragment's
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second null check stops two threads that both passed the first check from
                // each creating a manager.
                if (this.componentManager == null) this.componentManager = new FragmentComponentManager(this);
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached, returns null unless disableGetContextFix was set. Otherwise it always
        // returns the same cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }
}
