// Stand-in for the bundled view renderer's placeholder provider (Dagger's DelegateFactory): it
// answers through the delegate set after it was handed out.
package di;

import supply.Supplier;

public final class DelegateSupplier<T> implements Supplier<T> {
  public Supplier<T> delegate;

  @Override
  public T get() {
    return delegate.get();
  }
}
