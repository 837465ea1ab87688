// Stands in for the Firebase components library's ComponentFactory.
package xa;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
