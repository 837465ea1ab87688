// Stands in for an SDK measurer, as far as its limit goes.
package measure;

public interface Measurer {

    interface Limit {
        int limit();
    }
}
