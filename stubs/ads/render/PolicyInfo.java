// Stands in for a field message type of AdConfigMessage; its schema is blanked.
package ads.render;

public final class PolicyInfo {}
