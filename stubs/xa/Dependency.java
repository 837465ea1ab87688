// Stands in for the Firebase components library's Dependency: kind (1 required, 0 optional, 2
// set), injection (0 direct, 1 provider, 2 deferred) and the type depended on.
package xa;

public final class Dependency {
    public final int type;
    public final int injection;
    public final Class<?> anInterface;

    public Dependency(int type, int injection, Class<?> anInterface) {
        this.type = type;
        this.injection = injection;
        this.anInterface = anInterface;
    }
}
