// Stand-in for the bundled view renderer's factory of ImageConfig: each get() yields a new one.
package app.injection;

import supply.Supplier;
import images.ImageConfig;

public final class ImageConfigFactory implements Supplier<ImageConfig> {
  public ImageConfigFactory(Supplier source0, Supplier source1) {
  }

  @Override
  public ImageConfig get() {
    return new ImageConfig();
  }
}
