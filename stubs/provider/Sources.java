// Stand-in for the provider registry's source type: something that yields a value on demand.
package provider;

public final class Sources {
    private Sources() {
    }

    public interface SourceProvider {
        Object get();
    }
}
