// Stand-in for the bundled view renderer's activity component interface.
package app.injection;

public interface ActivityComponent {
}
