package ads.render;

// Stands in for the media parser's timestamp converter (GMA's ExoPlayer copy).
public final class TimestampConverter {}
