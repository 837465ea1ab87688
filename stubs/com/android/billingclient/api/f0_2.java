// Stands in for the set-factory builder of the dependency-injection runtime, which the shrinker
// moved into this package; it has nothing to do with billing.
package com.android.billingclient.api;

import ads.render.DependencySet;
import ads.render.ValueProvider;

import java.util.ArrayList;
import java.util.List;

public final class f0_2 {
    private final List<ValueProvider> elementProviders;
    private final List<ValueProvider> collectionProviders;

    public f0_2(int elementCount, int collectionCount) {
        elementProviders = new ArrayList<>(elementCount);
        collectionProviders = new ArrayList<>(collectionCount);
    }

    public void g(ValueProvider provider) {
        elementProviders.add(provider);
    }

    public void e(ValueProvider provider) {
        collectionProviders.add(provider);
    }

    public DependencySet j() {
        return new DependencySet(elementProviders, collectionProviders);
    }
}
