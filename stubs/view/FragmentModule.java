// Stand-in for the bundled view renderer's FragmentModule; the graph only passes it around.
package view;

public class FragmentModule {
}
