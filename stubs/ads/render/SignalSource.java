// Stands in for the ad SDK's source of one query signal.
package ads.render;

public interface SignalSource {
    int getSignalType();

    ResultFuture produceSignal();
}
