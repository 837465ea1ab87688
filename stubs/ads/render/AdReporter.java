// Stands in for the ad SDK's reporter of ad events: the emitters it reports to.
package ads.render;

public class AdReporter {
    public final ClosedEmitter closedEmitter;
    public final OpenedEmitter openedEmitter;
    public final ClickEmitter clickEmitter;
    public final LeftAppEmitter leftAppEmitter;
    public final ImpressionEmitter impressionEmitter;
    public final SwipeEmitter swipeEmitter;
    public final RewardEmitter rewardEmitter;
    public final FailureEmitter failureEmitter;
    public final ShownEmitter shownEmitter;
    public final AppEventEmitter appEventEmitter;

    public AdReporter(ClosedEmitter closedEmitter, OpenedEmitter openedEmitter, ClickEmitter clickEmitter, LeftAppEmitter leftAppEmitter, ImpressionEmitter impressionEmitter, SwipeEmitter swipeEmitter, RewardEmitter rewardEmitter, FailureEmitter failureEmitter, ShownEmitter shownEmitter, AppEventEmitter appEventEmitter) {
        this.closedEmitter = closedEmitter;
        this.openedEmitter = openedEmitter;
        this.clickEmitter = clickEmitter;
        this.leftAppEmitter = leftAppEmitter;
        this.impressionEmitter = impressionEmitter;
        this.swipeEmitter = swipeEmitter;
        this.rewardEmitter = rewardEmitter;
        this.failureEmitter = failureEmitter;
        this.shownEmitter = shownEmitter;
        this.appEventEmitter = appEventEmitter;
    }
}
