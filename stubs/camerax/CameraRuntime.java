// Stands in for CameraX's process-wide instance: the lock and shutdown future that initialization
// waits on. No camera device can be had, so initializing finds nothing to open.
package camerax;

import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;

public class CameraRuntime {
    public static final Object LOCK = new Object();
    public static ListenableFuture<Void> shutdownFuture = Futures.immediateFuture(null);

    public Context context;

    public ListenableFuture<Void> initInternal(Context context) {
        this.context = context;
        return Futures.immediateFuture(null);
    }
}
