// Stands in for the protobuf-lite extension registry; the messages here have no extensions.
package ads.render;

public final class Extensions {}
