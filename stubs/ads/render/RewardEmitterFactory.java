// Stands in for a merged factory of the GMA SDK that builds the reward emitter.
package ads.render;

public final class RewardEmitterFactory implements ValueFactory {
    public RewardEmitterFactory(Object... deps) {}

    @Override
    public Object get() {
        return new RewardEmitter();
    }
}
