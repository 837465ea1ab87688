// Stand-in for the bundled view renderer's ContentBinder; the graph only builds it.
package binding;

import app.layout.ViewHost;
import importing.Importer;
import javax.inject.Provider;
import parts.ContentLoader;

public class ContentBinder {
  public ContentBinder(ContentLoader loader, ViewHost host, Provider normalizer, Importer importer) {
  }
}
