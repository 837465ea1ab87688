// Stands in for CameraX's step that starts initialization once the previous shutdown is done.
package camerax;

import android.content.Context;

import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

public final class InitializeFunction implements AsyncFunction<Void, Void> {
    public final CameraRuntime runtime;
    public final Context context;

    public InitializeFunction(CameraRuntime runtime, Context context) {
        this.runtime = runtime;
        this.context = context;
    }

    @Override
    public ListenableFuture<Void> apply(Void input) {
        return runtime.initInternal(context);
    }
}
