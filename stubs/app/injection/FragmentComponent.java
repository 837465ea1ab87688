// Stand-in for the bundled view renderer's fragment component interface.
package app.injection;

public interface FragmentComponent {
}
