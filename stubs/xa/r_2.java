// Stands in for the Firebase components library's ComponentContainer: gives a component's
// dependencies by type.
package xa;

public interface r_2 {
    <T> T a(Class<T> anInterface);
}
