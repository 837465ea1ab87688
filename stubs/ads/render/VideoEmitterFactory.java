// Stands in for a merged factory of the GMA SDK that builds the video emitter.
package ads.render;

public final class VideoEmitterFactory implements ValueFactory {
    public VideoEmitterFactory(Object... deps) {}

    @Override
    public Object get() {
        return new VideoEmitter();
    }
}
