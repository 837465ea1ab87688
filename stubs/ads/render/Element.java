package ads.render;

// Stands in for a type of the mp4 parser copy that LoggerBase names; the code only passes it on.
public final class Element {}
