// Stands in for the request-scope part of the ad SDK's graphs, as AdServiceComponent reads it.
// RenderComponent is this component: it hands over its listener module and context source, and
// the listener sets start empty until the owner fills in providers of its own.
package ads.render;

import java.util.HashSet;

public class RequestComponent {
    public final ListenerModule listenerModule;
    public ValueProvider contextProvider;
    public ValueProvider adSizeProvider;
    public ValueProvider adStateProvider = CachingSource.of(AdStateHolder::new);
    public ValueProvider adUnitIdProvider = Instance.ofNullable(null);
    public ValueProvider formatProvider;
    public ValueProvider nativeListenerProvider = CachingSource.of(NativeListener::new);
    public ValueProvider pingConfigFactory;
    public ValueProvider requestConfigProvider;
    public ValueProvider requestParams;
    public ValueProvider signalsProvider;
    public ValueProvider swipeEmitterProvider = CachingSource.of(SwipeEmitter::new);
    public ValueProvider unloadProvider;
    public ValueProvider clickListeners;
    public ValueProvider clickListenersExtra;
    public ValueProvider closedListeners;
    public ValueProvider closedListenersExtra;
    public ValueProvider impressionListeners;
    public ValueProvider impressionListenersExtra;
    public ValueProvider impressionListenersLate;
    public ValueProvider impressionListenersAux;
    public ValueProvider leftAppListeners;
    public ValueProvider adMetadataListenerSet = HashSet::new;
    public ValueProvider appEventListenerSet = HashSet::new;
    public ValueProvider clickListenerSet = HashSet::new;
    public ValueProvider clickListenerSetExtra = HashSet::new;
    public ValueProvider closedListenerSet = HashSet::new;
    public ValueProvider closedListenerSetExtra = HashSet::new;
    public ValueProvider eventListeners = HashSet::new;
    public ValueProvider eventListenerSet = HashSet::new;
    public ValueProvider failureListenerSet = HashSet::new;
    public ValueProvider impressionListenerSet = HashSet::new;
    public ValueProvider impressionListenerSetExtra = HashSet::new;
    public ValueProvider impressionListenerSetLate = HashSet::new;
    public ValueProvider leftAppListenerSet = HashSet::new;
    public ValueProvider leftAppListenerSetExtra = HashSet::new;
    public ValueProvider metadataListenerSet = HashSet::new;
    public ValueProvider openedListenerSet = HashSet::new;
    public ValueProvider pingListeners = HashSet::new;
    public ValueProvider rewardListenerSet = HashSet::new;
    public ValueProvider videoListenerSet = HashSet::new;

    public RequestComponent(ListenerModule listenerModule, ValueProvider contextProvider) {
        this.listenerModule = listenerModule;
        this.contextProvider = contextProvider;
    }
}
