package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.a_2;
import androidx.fragment.app.Fragment;

import com.normelia.base.pdf_scanner.ui.fragments.home.FileFragment;

import components.ComponentProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import support.ContextFix;

/**
 * A fragment base class with a lazy context wrapper and a one-time injection. FileFragment must
 * extend it, because both attach paths cast this to FileFragment.
 */
public abstract class GeneratedFileFragment extends Fragment implements ComponentProvider {
   public boolean hasParentContext;
   public ViewComponentManager$FragmentContextWrapper contextWrapper;
   public boolean injected;
   public volatile f_2 componentManager;
   public final Object componentLock;

   public GeneratedFileFragment() {
      this.componentManager = null;
      this.componentLock = new Object();
      this.injected = false;
   }

   public GeneratedFileFragment(int layoutId) {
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
      boolean sameActivity = false;
      // This is true when no wrapper exists yet, or when f_2.b(wrapper) is the activity being
      // attached.
      if (wrapper == null || f_2.b(wrapper) == activity) {
         sameActivity = true;
      }

      a_2.k(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      // Injection runs once, on whichever attach method runs first. The flag is set before
      // inject() so that a re-entrant call cannot inject twice.
      if (!this.injected) {
         this.injected = true;
         Injectable injector = (Injectable) this.generatedComponent();
         FileFragment fragment = (FileFragment) this;
         injector.inject();
      }
   }

   @Override
   public void K(Context context) {
      super.K(context);
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         Injectable injector = (Injectable) this.generatedComponent();
         FileFragment fragment = (FileFragment) this;
         injector.inject();
      }
   }

   @Override
   public final LayoutInflater Q(Bundle savedState) {
      LayoutInflater inflater = super.Q(savedState);
      // Each call wraps the inflater in a new wrapper instead of reusing contextWrapper.
      return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking. The field is volatile so that other threads see a fully built f_2,
      // and the lock ensures only one is ever created.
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
      // Returns null while there is no base context and hasParentContext is false. Otherwise it
      // returns the lazily created wrapper.
      if (super.v() == null && !this.hasParentContext) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }
}
