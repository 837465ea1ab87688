package ads.render;

import android.content.Context;

// Stands in for the ad SDK's module that provides the context.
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
