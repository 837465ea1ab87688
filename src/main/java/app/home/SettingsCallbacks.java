package app.home;

import androidx.fragment.app.Fragment;

/**
 * GeneratedSettingFragment calls initialize() once per instance, on its first attach.
 */
public interface SettingsCallbacks {
   public abstract void initialize(Fragment fragment);
}
