// Stand-in for the bundled view renderer's instance provider (Dagger's InstanceFactory).
package di;

import supply.Supplier;

public final class ValueSupplier<T> implements Supplier<T> {
  private final T value;

  private ValueSupplier(T value) {
    this.value = value;
  }

  public static <T> ValueSupplier<T> of(T value) {
    return new ValueSupplier<>(value);
  }

  @Override
  public T get() {
    return value;
  }
}
