// Stand-in for the bundled view renderer's activity module: it holds the two flags the graph reads.
package modules;

public class ActivityModule {
  // Picks the renderer's own themed context over a plain ContextThemeWrapper.
  public boolean darkTheme;

  // Handed to each VariableController.
  public boolean controllerFlag;
}
