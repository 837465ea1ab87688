package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.a_2;
import androidx.fragment.app.Fragment;

import com.normelia.base.pdf_scanner.ui.fragments.home.HomeFragment;

import components.ComponentProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import support.ContextFix;

/**
 * The home variant of the generated fragment base. HomeFragment must extend it, because both
 * attach paths cast this to HomeFragment.
 */
public abstract class GeneratedHomeFragment extends Fragment implements ComponentProvider {
   public ViewComponentManager$FragmentContextWrapper contextWrapper;
   public boolean hasParentContext;
   public volatile f_2 componentManager;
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
         Context context = super.v();
         this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
         this.hasParentContext = ContextFix.isDisabled(super.v());
      }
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
      // refresh() runs once, on whichever attach method comes first. The flag is set beforehand so
      // that a re-entrant call cannot repeat it.
      if (!this.injected) {
         this.injected = true;
         HomeCallbacks callbacks = (HomeCallbacks) this.generatedComponent();
         HomeFragment fragment = (HomeFragment) this;
         callbacks.refresh();
      }
   }

   @Override
   public void K(Context context) {
      super.K(context);
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         HomeCallbacks callbacks = (HomeCallbacks) this.generatedComponent();
         HomeFragment fragment = (HomeFragment) this;
         callbacks.refresh();
      }
   }

   @Override
   public final LayoutInflater Q(Bundle savedState) {
      LayoutInflater inflater = super.Q(savedState);
      // Each call builds a new wrapper around the inflater. contextWrapper is neither used nor
      // changed here.
      return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking. The volatile field makes the f_2 built under the lock visible to
      // other threads, and only one is ever created.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new f_2(this);
            }
         }
      }

      return this.componentManager.c();
   }

   @Override
   public final Context v() {
      // Returns null when there is no base context and hasParentContext is false. Otherwise it
      // returns the wrapper, creating it first if needed.
      if (super.v() == null && !this.hasParentContext) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }
}
