// Stands in for the ad SDK's version-info component that ComponentFactory builds.
package ads.render;

import android.content.Context;
import com.google.android.gms.internal.ads.zzbzx;

public final class VersionInfoComponent {
    public final SharedService shared;
    public final Context context;
    public final zzbzx versionInfo;
    public final String value;

    public VersionInfoComponent(SharedService shared, Context context, zzbzx versionInfo, String value) {
        this.shared = shared;
        this.context = context;
        this.versionInfo = versionInfo;
        this.value = value;
    }
}
