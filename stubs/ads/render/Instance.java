// Stands in for the graphs' instance factory: a provider of one object handed in.
package ads.render;

public final class Instance implements ValueFactory {
    private final Object instance;

    private Instance(Object instance) {
        this.instance = instance;
    }

    public static Instance of(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new Instance(instance);
    }

    public static Instance ofNullable(Object instance) {
        return new Instance(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}
