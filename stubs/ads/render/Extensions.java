package ads.render;

// Stands in for the protobuf-lite extension registry; the messages here have no extensions.
public final class Extensions {}
