// Stands in for the media parser's timestamp converter (GMA's ExoPlayer copy).
package ads.render;

public final class TimestampConverter {}
