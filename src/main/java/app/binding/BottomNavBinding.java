package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Base exposing only the bottom navigation view, with no bound variables.
 */
public abstract class BottomNavBinding extends ViewDataBinding {
  public final BottomNavigationView bottomNav;

  public BottomNavBinding(Object _bindingComponent, View _root,
      BottomNavigationView bottomNav) {
    super(_bindingComponent, _root, 0);
    this.bottomNav = bottomNav;
  }
}
