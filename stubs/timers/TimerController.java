// Stand-in for the bundled view renderer's TimerController; the graph only passes it around.
package timers;

public class TimerController {
}
