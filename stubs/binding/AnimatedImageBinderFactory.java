// Stand-in for the bundled view renderer's factory of AnimatedImageBinder: each get() yields a new one.
package binding;

import supply.Supplier;

public final class AnimatedImageBinderFactory implements Supplier<AnimatedImageBinder> {
  public AnimatedImageBinderFactory(Supplier source0, Supplier source1, Supplier source2, Supplier source3) {
  }

  @Override
  public AnimatedImageBinder get() {
    return new AnimatedImageBinder();
  }
}
