// Stands in for CameraX's ProcessingImageReader, as far as its close future goes.
package camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class ProcessingReader {
    public final Object lock = new Object();
    public CallbackToFutureAdapter.Completer<Void> closeCompleter;
}
