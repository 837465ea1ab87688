/*
 * Hilt-style base for the exit bottom sheet. It lazily creates a fragment component manager, hands
 * out a context and inflater wrapped for that component, and injects the concrete ExitFragment
 * when the fragment is attached. Both onAttach overloads set up the wrapper before injecting. The
 * injected flag limits injection to one run.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.normelia.base.pdf_scanner.ui.fragments.bottom_sheet.ExitFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltExitSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Guards the one-time creation of componentManager in generatedComponent.
     */
    public final Object componentLock;
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean contextChecked;
    public boolean injected;

    public HiltExitSheetBase() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper built for this fragment instead of the plain
        // inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field allows a lock-free read once it is set. The
        // second check under the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContext() {
        // The wrapper and the flag are built only once; later calls keep the first ones.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When the base context is null, null is returned unless the flag read in initContext was
        // set; in that case the wrapper kept from an earlier attach is returned.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        } else {
            this.initContext();
            return this.contextWrapper;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity;
        // sameActivity is false only when a wrapper from an earlier attach resolves to a different activity
        // than the one attaching now
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        // Throws IllegalStateException when the fragment is attached again to a different
        // activity.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        // The flag is set before injecting, so the other onAttach overload or a later attach skips
        // injection.
        if (!this.injected) {
            this.injected = true;
            SheetInjector injector = (SheetInjector) this.generatedComponent();
            ExitFragment fragment = (ExitFragment) this;
            injector.injectExitFragment(fragment);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        if (!this.injected) {
            this.injected = true;
            SheetInjector injector = (SheetInjector) this.generatedComponent();
            ExitFragment fragment = (ExitFragment) this;
            injector.injectExitFragment(fragment);
        }

    }
}
