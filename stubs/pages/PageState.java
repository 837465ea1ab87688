// Stand-in for the bundled view renderer's PageState; the graph only passes it around.
package pages;

public class PageState {
}
