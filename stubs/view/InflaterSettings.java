// Stand-in for the bundled view renderer's InflaterSettings; the graph only passes it around.
package view;

public class InflaterSettings {
}
