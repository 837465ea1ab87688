// Stand-in for the bundled view renderer's ViewPreloader; the graph only passes it around.
package view;

public class ViewPreloader {
}
