// Stands in for the Firebase components library's Component and its builder: what a component
// provides, what it needs, its kind (0 plain, 1 set member) and its factory.
package xa;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class b_2<T> {
    public final Class<T> providedInterface;
    public final Set<l_2> dependencies;
    public final int type;
    public final e_2 factory;

    private b_2(Class<T> providedInterface, Set<l_2> dependencies, int type, e_2 factory) {
        this.providedInterface = providedInterface;
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.type = type;
        this.factory = factory;
    }

    public static <T> a_2<T> a(Class<T> anInterface) {
        return new a_2<>(anInterface);
    }

    public static final class a_2<T> {
        private final Class<T> providedInterface;
        private final Set<l_2> dependencies = new HashSet<>();
        public int e;
        public e_2 f;

        a_2(Class<T> providedInterface) {
            this.providedInterface = providedInterface;
        }

        public a_2<T> a(l_2 dependency) {
            if (dependency.anInterface == providedInterface) {
                throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
            }
            dependencies.add(dependency);
            return this;
        }

        public b_2<T> b() {
            if (f == null) {
                throw new IllegalStateException("Missing required property: factory.");
            }
            return new b_2<>(providedInterface, dependencies, e, f);
        }
    }
}
