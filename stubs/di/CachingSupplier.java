// Stand-in for the bundled view renderer's caching provider (Dagger's DoubleCheck): the first
// get() asks the source, later calls return that same object.
package di;

import supply.Supplier;

public final class CachingSupplier<T> implements Supplier<T> {
  private Supplier<T> source;
  private T value;

  private CachingSupplier(Supplier<T> source) {
    this.source = source;
  }

  public static <T> Supplier<T> wrap(Supplier<T> source) {
    return new CachingSupplier<>(source);
  }

  @Override
  public synchronized T get() {
    if (source != null) {
      value = source.get();
      source = null;
    }
    return value;
  }
}
