// Stand-in for the bundled view renderer's PageCache; the graph only passes it around.
package pages;

public class PageCache {
}
