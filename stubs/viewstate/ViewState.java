// Stand-in for the bundled view renderer's ViewState; the graph only passes it around.
package viewstate;

public class ViewState {
}
