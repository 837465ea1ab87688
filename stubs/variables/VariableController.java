// Stand-in for the bundled view renderer's VariableController; the graph only builds it.
package variables;

import view.BindingState;

public class VariableController {
  public VariableController(VariableStore store, boolean flag, BindingState bindingState) {
  }
}
