// Stand-in for the bundled view renderer's PageController; the graph only passes it around.
package pages;

public class PageController {
}
