package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.fragment.app.Fragment;

import com.normelia.base.pdf_scanner.ui.fragments.home.SettingFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * The settings variant of the generated fragment base. SettingFragment must extend it, because
 * both attach paths cast this to SettingFragment.
 */
public abstract class GeneratedSettingFragment extends Fragment implements GeneratedComponentManager<Object> {
   public ContextWrapper contextWrapper;
   public boolean disableGetContextFix;
   public volatile FragmentComponentManager componentManager;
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
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // This holds when no wrapper exists yet, or when FragmentComponentManager.findActivity(wrapper) is the activity being
      // attached.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      // Injection runs once, on whichever attach method comes first. The flag is set before the
      // call so that a re-entrant attach cannot repeat it.
      if (!this.injected) {
         this.injected = true;
         SettingsCallbacks callbacks = (SettingsCallbacks) this.generatedComponent();
         SettingFragment fragment = (SettingFragment) this;
         callbacks.inject(fragment);
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         SettingsCallbacks callbacks = (SettingsCallbacks) this.generatedComponent();
         SettingFragment fragment = (SettingFragment) this;
         callbacks.inject(fragment);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedState);
      // Each call builds a new wrapper around the inflater rather than reusing contextWrapper.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking. The volatile field ensures other threads see the finished manager, and
      // the lock ensures only one is created.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

    /**
     * The wrapper is created only once. disableGetContextFix is captured at that point and is never
     * updated afterwards.
     */
    public final void initContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // Returns null when there is no base context and disableGetContextFix is false. Otherwise it
      // returns the lazily created wrapper.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }
}
