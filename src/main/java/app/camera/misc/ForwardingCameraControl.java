/*
 * Read-only view over an OptionSet: each ReadableOptions query goes unchanged to the set returned
 * by getDelegate, so lookups, priorities and searches reflect that set's contents when called. The
 * nested Factory implements OptionsBuilder by holding its own MutableOptions and exposing it as
 * the writable options.
 */
package app.camera.misc;

import cameraconfig.MutableOptions;
import cameraconfig.OptionSet;
import cameraconfig.ReadableOptions;
import cameraconfig.WritableOptions;

import camerax.OptionsBuilder;

import java.util.Set;

public class ForwardingCameraControl implements ReadableOptions {
    /**
     * The wrapped set; the query methods reach it through getDelegate rather than reading this
     * field directly.
     */
    public final OptionSet mDelegate;

    public ForwardingCameraControl(OptionSet mDelegate) {
        this.mDelegate = mDelegate;
    }

    @Override
    public final OptionSet getDelegate() {
        return mDelegate;
    }

    @Override
    public final Set listOptions() {
        return getDelegate().listOptions();
    }

    @Override
    public final OptionSet.Priority getPriority(OptionSet.Key key) {
        return getDelegate().getPriority(key);
    }

    @Override
    public final Object retrieveOrDefault(OptionSet.Key key, Object object) {
        // What comes back when key is absent is decided by the delegate, not here.
        return getDelegate().retrieveOrDefault(key, object);
    }

    @Override
    public final Object retrieve(OptionSet.Key key) {
        return getDelegate().retrieve(key);
    }

    @Override
    public final Object retrieveWithPriority(OptionSet.Key key, OptionSet.Priority value) {
        return getDelegate().retrieveWithPriority(key, value);
    }

    @Override
    public final void findOptions(String idSearchString, OptionSet.OptionMatcher matcher) {
        getDelegate().findOptions(idSearchString, matcher);
    }

    @Override
    public final Set getPriorities(OptionSet.Key key) {
        return getDelegate().getPriorities(key);
    }

    @Override
    public final boolean containsOption(OptionSet.Key key) {
        return getDelegate().containsOption(key);
    }

    public static final class Factory implements OptionsBuilder<ForwardingCameraControl> {
        /**
         * Created once per Factory, so every getMutableOptions call returns the same instance and
         * edits accumulate in it.
         */
        public final MutableOptions options = MutableOptions.create();

        @Override
        public final WritableOptions getMutableOptions() {
            return options;
        }
    }
}
