// Stands in for the Firebase components library's Component and its builder: what a component
// provides, what it needs, its kind (0 plain, 1 set member) and its factory.
package xa;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Builds an immutable description of one provided interface, its dependencies, kind and factory,
 * unlike Firebase's Component, which can also hold several interfaces, a name and eagerness.
 */
public final class Component<T> {
    public final Class<T> providedInterface;
    public final Set<Dependency> dependencies;
    public final int type;
    public final ComponentFactory factory;

    private Component(Class<T> providedInterface, Set<Dependency> dependencies, int type, ComponentFactory factory) {
        this.providedInterface = providedInterface;
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.type = type;
        this.factory = factory;
    }

    public static <T> Builder<T> builder(Class<T> anInterface) {
        return new Builder<>(anInterface);
    }

    public static final class Builder<T> {
        private final Class<T> providedInterface;
        private final Set<Dependency> dependencies = new HashSet<>();
        /**
         * Set directly as public fields, unlike Firebase's builder, which keeps them private
         * behind methods.
         */
        public int type;
        public ComponentFactory factory;

        Builder(Class<T> providedInterface) {
            this.providedInterface = providedInterface;
        }

        public Builder<T> add(Dependency dependency) {
            if (dependency.anInterface == providedInterface) {
                throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
            }
            dependencies.add(dependency);
            return this;
        }

        public Component<T> build() {
            if (factory == null) {
                throw new IllegalStateException("Missing required property: factory.");
            }
            return new Component<>(providedInterface, dependencies, type, factory);
        }
    }
}
