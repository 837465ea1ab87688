package app.home;

/**
 * GeneratedSettingFragment calls initialize() once per instance, on its first attach.
 */
public interface SettingsCallbacks {
   public abstract void initialize();
}
