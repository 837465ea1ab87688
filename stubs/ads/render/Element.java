// Stands in for a type of the mp4 parser copy that LoggerBase names; the code only passes it on.
package ads.render;

public final class Element {}
