// Stand-in for CameraX's ProcessCameraProvider, which needs a camera device. It binds one plain
// stand-in camera: the camera has a flash unit and remembers whether its torch is on; it has no
// sensor.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraControl;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import camera.core.CameraComponent;
import camera.core.CameraStateHolder;
import camera.core.LensSelector;

public final class CameraDeviceProvider {
    private static final CameraDeviceProvider INSTANCE = new CameraDeviceProvider();

    /** The provider for the process, ready at once. */
    public static ListenableFuture<CameraDeviceProvider> getInstance(Context context) {
        return Device.done(INSTANCE);
    }

    /** The stand-in keeps no bindings. */
    public void unbindAll() {
    }

    /** A fresh camera for the owner. */
    public CameraComponent bindToLifecycle(LifecycleOwner owner, LensSelector selector, Object... useCases) {
        return new Device();
    }

    public static final class Device implements CameraComponent, CameraStateHolder, CameraControl {
        public boolean torchOn;

        @Override
        public CameraStateHolder getCameraInfo() {
            return this;
        }

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public boolean hasFlashUnit() {
            return true;
        }

        @Override
        public ListenableFuture<Void> enableTorch(boolean torch) {
            torchOn = torch;
            return done(null);
        }

        @Override
        public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
            return done(null);
        }

        @Override
        public ListenableFuture<Void> cancelFocusAndMetering() {
            return done(null);
        }

        @Override
        public ListenableFuture<Void> setZoomRatio(float ratio) {
            return done(null);
        }

        @Override
        public ListenableFuture<Void> setLinearZoom(float linearZoom) {
            return done(null);
        }

        @Override
        public ListenableFuture<Integer> setExposureCompensationIndex(int value) {
            return done(value);
        }

        private static <T> ListenableFuture<T> done(T value) {
            ResolvableFuture<T> future = ResolvableFuture.create();
            future.set(value);
            return future;
        }
    }
}
