// Stand-in for the bundled view renderer's provider interface (Dagger's Provider under another name).
package supply;

public interface Supplier<T> {
  T get();
}
