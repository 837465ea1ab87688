package app.home;

import androidx.fragment.app.Fragment;

/**
 * GeneratedSettingFragment calls inject() once per instance, on its first attach.
 */
public interface SettingsCallbacks {
   public abstract void inject(Fragment fragment);
}
