/*
 * Assembles a ServiceGraph from eleven event sources on every get() call, resolving each provider
 * afresh and casting the result to its event type. Providers are stored in the same order the
 * ServiceGraph constructor takes them, and that positional pairing must be kept when either side
 * changes. A provider of the wrong type fails with ClassCastException only when get() runs, not at
 * construction.
 */
package ads.render;

public final class ServiceGraphFactory implements ValueFactory {
    public final ValueProvider clickEventsProvider;
    public final ValueProvider impressionEventsProvider;
    public final ValueProvider closeEventsProvider;
    public final ValueProvider openEventsProvider;
    public final ValueProvider loadEventsProvider;
    public final ValueProvider failureEventsProvider;
    public final ValueProvider appEventsProvider;
    public final ValueProvider videoEventsProvider;
    public final ValueProvider exitEventsProvider;
    public final ValueProvider rewardEventsProvider;
    public final ValueProvider metadataEventsProvider;

    /**
     * Only stores the providers, and nothing is resolved here, so each value is produced lazily
     * inside get().
     */
    public ServiceGraphFactory(ValueProvider clickEventsProvider, ValueProvider impressionEventsProvider, ValueProvider closeEventsProvider, ValueProvider openEventsProvider, ValueProvider loadEventsProvider, ValueProvider failureEventsProvider, ValueProvider appEventsProvider, ValueProvider videoEventsProvider, ValueProvider exitEventsProvider, ValueProvider rewardEventsProvider, ValueProvider metadataEventsProvider) {
        this.clickEventsProvider = clickEventsProvider;
        this.impressionEventsProvider = impressionEventsProvider;
        this.closeEventsProvider = closeEventsProvider;
        this.openEventsProvider = openEventsProvider;
        this.loadEventsProvider = loadEventsProvider;
        this.failureEventsProvider = failureEventsProvider;
        this.appEventsProvider = appEventsProvider;
        this.videoEventsProvider = videoEventsProvider;
        this.exitEventsProvider = exitEventsProvider;
        this.rewardEventsProvider = rewardEventsProvider;
        this.metadataEventsProvider = metadataEventsProvider;
    }

    @Override
    public final Object get() {
        // Providers are resolved in field order; if any one throws, no ServiceGraph is built and
        // the providers after it are not called.
        ClickEvents clickEvents = (ClickEvents) this.clickEventsProvider.get();
        ImpressionEvents impressionEvents = (ImpressionEvents) this.impressionEventsProvider.get();
        CloseEvents closeEvents = (CloseEvents) this.closeEventsProvider.get();
        OpenEvents openEvents = (OpenEvents) this.openEventsProvider.get();
        LoadEvents loadEvents = (LoadEvents) this.loadEventsProvider.get();
        FailureEvents failureEvents = (FailureEvents) this.failureEventsProvider.get();
        AppEvents appEvents = (AppEvents) this.appEventsProvider.get();
        VideoEvents videoEvents = (VideoEvents) this.videoEventsProvider.get();
        ExitEvents exitEvents = (ExitEvents) this.exitEventsProvider.get();
        RewardEvents rewardEvents = (RewardEvents) this.rewardEventsProvider.get();
        MetadataEvents metadataEvents = (MetadataEvents) this.metadataEventsProvider.get();
        // Arguments are passed positionally in field order, one for one with the constructor's
        // parameters.
        return new ServiceGraph(clickEvents, impressionEvents, closeEvents, openEvents, loadEvents, failureEvents, appEvents, videoEvents, exitEvents, rewardEvents, metadataEvents);
    }
}
