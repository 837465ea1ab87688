// Stands in for the Firebase components library's ComponentContainer: gives a component's
// dependencies by type.
package xa;

public interface ComponentContainer {
    <T> T get(Class<T> anInterface);
}
