package ads.render;

// Stands in for a value type of the GMA SDK; the code only passes it on.
public final class AppEventEmitter {}
