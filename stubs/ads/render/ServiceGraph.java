// Stands in for the ad SDK's graph of event sources that ServiceGraphFactory builds.
package ads.render;

public final class ServiceGraph {
    public final ClickEvents clickEvents;
    public final ImpressionEvents impressionEvents;
    public final CloseEvents closeEvents;
    public final OpenEvents openEvents;
    public final LoadEvents loadEvents;
    public final FailureEvents failureEvents;
    public final AppEvents appEvents;
    public final VideoEvents videoEvents;
    public final ExitEvents exitEvents;
    public final RewardEvents rewardEvents;
    public final MetadataEvents metadataEvents;

    public ServiceGraph(ClickEvents clickEvents, ImpressionEvents impressionEvents, CloseEvents closeEvents, OpenEvents openEvents, LoadEvents loadEvents, FailureEvents failureEvents, AppEvents appEvents, VideoEvents videoEvents, ExitEvents exitEvents, RewardEvents rewardEvents, MetadataEvents metadataEvents) {
        this.clickEvents = clickEvents;
        this.impressionEvents = impressionEvents;
        this.closeEvents = closeEvents;
        this.openEvents = openEvents;
        this.loadEvents = loadEvents;
        this.failureEvents = failureEvents;
        this.appEvents = appEvents;
        this.videoEvents = videoEvents;
        this.exitEvents = exitEvents;
        this.rewardEvents = rewardEvents;
        this.metadataEvents = metadataEvents;
    }
}
