// Stands in for the graphs' set factory, as the set-factory builder (f0_2) builds it: the
// providers of single elements and of whole collections.
package ads.render;

import java.util.List;

public class SourceSet {
    public final List<ValueProvider> elementProviders;
    public final List<ValueProvider> collectionProviders;

    public SourceSet(List<ValueProvider> elementProviders, List<ValueProvider> collectionProviders) {
        this.elementProviders = elementProviders;
        this.collectionProviders = collectionProviders;
    }
}
