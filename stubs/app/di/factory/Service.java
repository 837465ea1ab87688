// Stand-in for the bundled view renderer's Service; the graph only builds it.
package app.di.factory;

import data.DataStore;
import settings.Settings;

public class Service {
  public Service(DataStore store, Settings settings) {
  }
}
