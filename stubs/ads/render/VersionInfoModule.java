// Stands in for the ad SDK's module that provides its version info.
package ads.render;

import com.google.android.gms.internal.ads.zzbzx;

public final class VersionInfoModule implements ValueFactory {
    private final zzbzx versionInfo;

    public VersionInfoModule(zzbzx versionInfo) {
        this.versionInfo = versionInfo;
    }

    public zzbzx getVersionInfo() {
        return versionInfo;
    }

    @Override
    public Object get() {
        return versionInfo;
    }
}
