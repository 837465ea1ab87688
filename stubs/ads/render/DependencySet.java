package ads.render;

import java.util.List;

// Stands in for the graphs' set factory under the name RenderComponent uses; see SourceSet.
public final class DependencySet extends SourceSet {
    public DependencySet(List<ValueProvider> elementProviders, List<ValueProvider> collectionProviders) {
        super(elementProviders, collectionProviders);
    }
}
