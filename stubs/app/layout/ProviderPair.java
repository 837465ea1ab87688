// Stand-in for the bundled view renderer's ProviderPair; the graph only builds it.
package app.layout;

import media.MediaSource;

public class ProviderPair {
  public ProviderPair(MediaSource first, MediaSource second) {
  }
}
