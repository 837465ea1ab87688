// Stand-in for the bundled view renderer's factory of VideoBinder: each get() yields a new one.
package binding;

import supply.Supplier;

public final class VideoBinderFactory implements Supplier<VideoBinder> {
  public VideoBinderFactory(Supplier source0, Supplier source1, Supplier source2, Supplier source3) {
  }

  @Override
  public VideoBinder get() {
    return new VideoBinder();
  }
}
