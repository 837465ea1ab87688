/*
 * Empty final class with no members.
 */
package ads.render;

public final class Placeholder {}
