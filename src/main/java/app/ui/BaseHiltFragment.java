package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.normelia.base.pdf_scanner.ui.fragments.book.BookFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Members are injected once per instance, by whichever onAttach overload runs first.
 */
public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    public boolean injected;

    public BaseHiltFragment() {
        super();
        this.injected = false;
    }

    public BaseHiltFragment(int n) {
        super(n);
        this.injected = false;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContextWrapper;
        // A first call passes because no wrapper exists yet. A later call must come with the same
        // activity the wrapper resolves to.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!injected) {
            // The flag is set before inject(), so the two onAttach overloads together inject at most
            // once.
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            // fails fast for subclasses other than BookFragment
            BookFragment fragment = (BookFragment) this;
            injector.inject(fragment);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // fails fast for subclasses other than BookFragment
            BookFragment fragment = (BookFragment) this;
            injector.inject(fragment);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {

        // The parent's inflater is left as is. Views inflated through the clone get a wrapper tied
        // to this fragment.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation. volatile makes the instance built under the lock visible to
        // threads that skip the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper(){
        // Built once. disableGetContextFix is computed only at that moment and is never
        // refreshed.
        if(componentContextWrapper == null){
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext(){
        // Returns null when the base context is null and disableGetContextFix is false. Otherwise
        // it returns the single wrapper, creating it on first use.
        if(super.getContext() == null && !disableGetContextFix){
            return null;
        }else{
            initContextWrapper();
            return componentContextWrapper;
        }
    }
}
