// Stands in for the Firebase components library's factory of a component that is a fixed value.
package xa;

public final class a_2 implements e_2 {
    private final Object value;

    public a_2(Object value) {
        this.value = value;
    }

    @Override
    public Object d(r_2 container) {
        return value;
    }
}
