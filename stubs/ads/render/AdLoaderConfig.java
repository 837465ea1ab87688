// Stands in for the ad SDK's configuration of one ad loader.
package ads.render;

import android.content.Context;

public final class AdLoaderConfig {
    public final AdLoadContext loadContext;
    public final Context context;
    public final AdRequestConfig requestConfig;
    public final int format;
    public final AdapterChecker adapterChecker;
    public final VideoOptions videoOptions;
    public final LoadListeners loadListeners;
    public final AppEventEmitter appEventEmitter;

    public AdLoaderConfig(AdLoadContext loadContext, Context context, AdRequestConfig requestConfig, int format, AdapterChecker adapterChecker, VideoOptions videoOptions, LoadListeners loadListeners, AppEventEmitter appEventEmitter) {
        this.loadContext = loadContext;
        this.context = context;
        this.requestConfig = requestConfig;
        this.format = format;
        this.adapterChecker = adapterChecker;
        this.videoOptions = videoOptions;
        this.loadListeners = loadListeners;
        this.appEventEmitter = appEventEmitter;
    }
}
