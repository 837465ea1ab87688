// Stands in for a value type of the GMA SDK; the code only passes it on.
package ads.render;

public final class LeftAppEmitter {}
