// Stand-in for the bundled view renderer's ScreenModel; the graph only builds it.
package app.layout;

import execution.EventDispatcher;
import execution.ExecutionContext;
import execution.InputValidator;
import parts.EventHandler;

public class ScreenModel {
  public ScreenModel(ExecutionContext context, InputValidator validator, EventDispatcher dispatcher, EventHandler handler) {
  }
}
