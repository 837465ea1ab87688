// Stands in for the graphs' set factory under the name RenderComponent uses; see SourceSet.
package ads.render;

import java.util.List;

public final class DependencySet extends SourceSet {
    public DependencySet(List<ValueProvider> elementProviders, List<ValueProvider> collectionProviders) {
        super(elementProviders, collectionProviders);
    }
}
