/*
 * Base fragment that connects a Hilt fragment component. On attach it wraps the host context in a
 * component-aware ContextWrapper. On the first attach only, it casts the generated component to
 * FragmentInjector and injects into this instance as a PdfViewerFragment. The component manager is
 * created lazily with double-checked locking. Both getContext and the layout inflater hand out the
 * wrapped context, so lookups resolve through this fragment's component. The wrapper and the
 * injected flag persist across detach and reattach.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.normelia.base.pdf_scanner.ui.fragments.pdf_viewer.PdfViewerFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    public BaseHiltFragment() {
    }

    public BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Members are injected only on the first attach
        if (!injected) {
            injected = true;
            // The cast below means only PdfViewerFragment subclasses can attach; any other
            // subclass throws ClassCastException here.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            PdfViewerFragment fragment = (PdfViewerFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper kept from an earlier attach must belong to the same activity; attaching to a
        // different activity fails with IllegalStateException.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );

        initContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            PdfViewerFragment fragment = (PdfViewerFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context is wrapped for this fragment, so views inflated through it resolve
        // against the fragment's component.
        return defaultInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    /**
     * Returns a generated component.
     */
    @Override
    public final Object generatedComponent() {
        // componentManager is volatile, so the unlocked check sees a fully built manager; the
        // second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Built only once, so later attaches reuse the first wrapper; this is why
        // onAttach(Activity) checks that the activity matches.
        if (contextWrapper == null) {
            Context originContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(originContext, this);
            // Read from the host context at the same moment the wrapper is made, and never re-read
            // afterwards.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Adds logic to return the {@link Context} of an enclosing generated component.
     */
    @Override
    public final Context getContext() {
        // With no host context and disableGetContextFix unset, this returns null like a
        // plain Fragment instead of wrapping null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // With the fix disabled and no host context, this returns whatever wrapper an earlier
        // attach cached.
        initContextWrapper();
        return contextWrapper;
    }
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Never cleared, so it survives detach, and any later attach skips injection.
     */
    public boolean injected = false;
}
