package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.fragment.app.Fragment;

import com.normelia.base.pdf_scanner.ui.fragments.home.HomeFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * The home variant of the generated fragment base. HomeFragment must extend it, because both
 * attach paths cast this to HomeFragment.
 */
public abstract class GeneratedHomeFragment extends Fragment implements GeneratedComponentManager<Object> {
   public ContextWrapper contextWrapper;
   public boolean disableGetContextFix;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   public boolean injected;

   public GeneratedHomeFragment() {
      this.componentManager = null;
      this.componentLock = new Object();
      this.injected = false;
   }

   public GeneratedHomeFragment(int layoutId) {
      // The layout id is passed on to the androidx Fragment(int) constructor.
      super(layoutId);
      this.componentManager = null;
      this.componentLock = new Object();
      this.injected = false;
   }

    private void initContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // This holds when no wrapper exists yet, or when FragmentComponentManager.findActivity(wrapper) is the activity being
      // attached.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      // Injection runs once, on whichever attach method comes first. The flag is set beforehand so
      // that a re-entrant call cannot repeat it.
      if (!this.injected) {
         this.injected = true;
         HomeCallbacks callbacks = (HomeCallbacks) this.generatedComponent();
         HomeFragment fragment = (HomeFragment) this;
         callbacks.inject(fragment);
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         HomeCallbacks callbacks = (HomeCallbacks) this.generatedComponent();
         HomeFragment fragment = (HomeFragment) this;
         callbacks.inject(fragment);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedState);
      // Each call builds a new wrapper around the inflater. contextWrapper is neither used nor
      // changed here.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking. The volatile field makes the manager built under the lock visible to
      // other threads, and only one is ever created.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Returns null when there is no base context and disableGetContextFix is false. Otherwise it
      // returns the wrapper, creating it first if needed.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }
}
