package app.home;

import androidx.fragment.app.Fragment;

/**
 * GeneratedHomeFragment calls inject() once per instance, on its first attach.
 */
public interface HomeCallbacks {
   public abstract  void inject(Fragment fragment);
}
