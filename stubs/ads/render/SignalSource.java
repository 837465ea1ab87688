package ads.render;

// Stands in for the ad SDK's source of one query signal.
public interface SignalSource {
    int getSignalType();

    ResultFuture produceSignal();
}
