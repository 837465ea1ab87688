// Stands in for the Firebase components library's factory of a component that is a fixed value.
package xa;

public final class ConstantFactory implements ComponentFactory {
    private final Object value;

    public ConstantFactory(Object value) {
        this.value = value;
    }

    @Override
    public Object create(ComponentContainer container) {
        return value;
    }
}
