// Stand-in for the bundled view renderer's PageListener; the graph only passes it around.
package pages;

public class PageListener {
}
