package app.home;

import androidx.fragment.app.Fragment;

/**
 * GeneratedHomeFragment calls refresh() once per instance, on its first attach.
 */
public interface HomeCallbacks {
   public abstract  void refresh(Fragment fragment);
}
