// Stands in for the ad SDK's reporter of ad events that also logs them. The stand-in keeps the
// same emitters as AdReporter and logs nothing.
package ads.render;

public final class LoggingAdReporter extends AdReporter {
    public LoggingAdReporter(ClosedEmitter closedEmitter, OpenedEmitter openedEmitter, ClickEmitter clickEmitter, LeftAppEmitter leftAppEmitter, ImpressionEmitter impressionEmitter, SwipeEmitter swipeEmitter, RewardEmitter rewardEmitter, FailureEmitter failureEmitter, ShownEmitter shownEmitter, AppEventEmitter appEventEmitter) {
        super(closedEmitter, openedEmitter, clickEmitter, leftAppEmitter, impressionEmitter, swipeEmitter, rewardEmitter, failureEmitter, shownEmitter, appEventEmitter);
    }
}
