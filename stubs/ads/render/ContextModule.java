// Stands in for the ad SDK's module that provides the context.
package ads.render;

import android.content.Context;

public final class ContextModule implements ValueProvider {
    private final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public Object get() {
        return context;
    }
}
