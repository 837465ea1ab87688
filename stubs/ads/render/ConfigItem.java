package ads.render;

// Stands in for a field message type of AdConfigMessage; its schema is blanked.
public final class ConfigItem {}
