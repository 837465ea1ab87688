// Stands in for the Firebase datatransport event store's function type.
package mapping;

public interface Mapper {
    Object apply(Object input);
}
