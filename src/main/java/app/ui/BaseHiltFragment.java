package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.normelia.base.pdf_scanner.ui.fragments.book.BookFragment;

import components.ComponentOwner;
import contextfix.ContextFix;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

/**
 * Members are injected once per instance, by whichever of J or K runs first.
 */
public abstract class BaseHiltFragment extends Fragment implements ComponentOwner {
    public ViewComponentManager$FragmentContextWrapper componentContextWrapper;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean contextWrapperChecked;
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
    public final void J(Activity activity) {
        this.G = true;
        ViewComponentManager$FragmentContextWrapper wrapper = componentContextWrapper;
        // A first call passes because no wrapper exists yet. A later call must come with the same
        // activity the wrapper resolves to.
        androidx.databinding.a_2.k(wrapper == null || f_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!injected) {
            // The flag is set before inject(), so J and K together inject at most once.
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) this.getComponent();
            // fails fast for subclasses other than BookFragment
            BookFragment fragment = (BookFragment) this;
            injector.inject();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void K(Context context) {
        super.K(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) getComponent();
            // fails fast for subclasses other than BookFragment
            BookFragment fragment = (BookFragment) this;
            injector.inject();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater Q(Bundle bundle) {

        // The parent's inflater is left as is. Views inflated through the clone get a wrapper tied
        // to this fragment.
        LayoutInflater layoutInflater = super.Q(bundle);
        return layoutInflater.cloneInContext(
                new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object getComponent() {
        // Double-checked creation. volatile makes the instance built under the lock visible to
        // threads that skip the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.c();
    }

    public final void initContextWrapper(){
        // Built once. contextWrapperChecked is computed only at that moment and is never
        // refreshed.
        if(componentContextWrapper == null){
            componentContextWrapper = new ViewComponentManager$FragmentContextWrapper(super.v(), this);
            contextWrapperChecked = ContextFix.isDisabled(super.v());
        }
    }

    @Override
    public final Context v(){
        // Returns null when the base context is null and contextWrapperChecked is false. Otherwise
        // it returns the single wrapper, creating it on first use.
        if(super.v() == null && !contextWrapperChecked){
            return null;
        }else{
            initContextWrapper();
            return componentContextWrapper;
        }
    }
}
