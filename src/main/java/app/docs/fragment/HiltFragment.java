/*
 * Hilt base fragment that wraps the host context for dependency lookup and injects the fragment
 * through its generated component. Both onAttach overloads first create the context wrapper, then
 * inject only on the first attach, which the injected flag guarantees. The component manager is
 * built lazily under a lock and shared by later calls. getContext and the layout inflater both
 * hand out the wrapper, so views and callers see the Hilt context. Injection casts this to
 * DocsFragment, so attaching any other subclass throws a ClassCastException.
 */
package app.docs.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.normelia.base.pdf_scanner.ui.fragments.docs.DocsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Created once from the host context and then reused, including by getContext and its null
     * check.
     */
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    /**
     * volatile, so the unlocked first check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltFragment() {
        super();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException when a wrapper exists and belongs to a different activity,
        // as happens when a fragment instance is kept and reattached to a new activity.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be "
                        + "retained.");
        initContextWrapper();
        // The flag is set before inject runs, so a second attach skips injection and fields set by
        // the first attach stay in place.
        if (!injected) {
            injected = true;
            Injector injector = (Injector) generatedComponent();
            DocsFragment fragment = (DocsFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            Injector injector = (Injector) generatedComponent();
            DocsFragment fragment = (DocsFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through this clone makes views see the Hilt wrapper as their context.
        return baseLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    /**
     * Returns the component, creating its manager on first use.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Wraps the host context once it is available.
    public final void initContextWrapper() {
        // Created once, and disableGetContextFix is computed from the same host context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the fix is turned off; with it off, the stored
        // wrapper is returned even after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
