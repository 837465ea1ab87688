/*
 * Wraps one AppConfig fixed at construction and exposes it as a final field.
 */
package app.di;

public final class ConfigHolder {
    public final AppConfig config;

    public ConfigHolder(AppConfig config) {
        this.config = config;
    }
}
