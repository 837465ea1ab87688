package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.a_2;
import androidx.fragment.app.Fragment;

import com.normelia.base.pdf_scanner.ui.fragments.home.SettingFragment;

import components.ComponentProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import support.ContextFix;

/**
 * The settings variant of the generated fragment base. SettingFragment must extend it, because
 * both attach paths cast this to SettingFragment.
 */
public abstract class GeneratedSettingFragment extends Fragment implements ComponentProvider {
   public ViewComponentManager$FragmentContextWrapper contextWrapper;
   public boolean hasParentContext;
   public volatile f_2 componentManager;
   public final Object componentLock;
   public boolean injected;

   public GeneratedSettingFragment() {
      this.componentManager = null;
      this.componentLock = new Object();
      this.injected = false;
   }

   public GeneratedSettingFragment(int layoutId) {
      // The layout id is passed on to the androidx Fragment(int) constructor.
      super(layoutId);
      this.componentManager = null;
      this.componentLock = new Object();
      this.injected = false;
   }

   @Override
   public final void J(Activity activity) {
      this.G = true;
      ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // This is true when no wrapper exists yet, or when f_2.b(wrapper) is the activity being
      // attached.
      if (wrapper == null || f_2.b(wrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      a_2.k(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      // initialize() runs once, on whichever attach method comes first. The flag is set before the
      // call so that a re-entrant attach cannot repeat it.
      if (!this.injected) {
         this.injected = true;
         SettingsCallbacks callbacks = (SettingsCallbacks) this.generatedComponent();
         SettingFragment fragment = (SettingFragment) this;
         callbacks.initialize();
      }
   }

   @Override
   public void K(Context context) {
      super.K(context);
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         SettingsCallbacks callbacks = (SettingsCallbacks) this.generatedComponent();
         SettingFragment fragment = (SettingFragment) this;
         callbacks.initialize();
      }
   }

   @Override
   public final LayoutInflater Q(Bundle savedState) {
      LayoutInflater inflater = super.Q(savedState);
      // Each call builds a new wrapper around the inflater rather than reusing contextWrapper.
      return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking. The volatile field ensures other threads see the finished f_2, and
      // the lock ensures only one is created.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new f_2(this);
            }
         }
      }

      return this.componentManager.c();
   }

    /**
     * The wrapper is created only once. hasParentContext is captured at that point and is never
     * updated afterwards.
     */
    public final void initContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.v();
         this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
         this.hasParentContext = ContextFix.isDisabled(super.v());
      }
   }

   @Override
   public final Context v() {
      // Returns null when there is no base context and hasParentContext is false. Otherwise it
      // returns the lazily created wrapper.
      if (super.v() == null && !this.hasParentContext) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }
}
