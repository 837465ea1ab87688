// Stands in for the Firebase components library's ComponentFactory.
package xa;

public interface e_2 {
    Object d(r_2 container);
}
