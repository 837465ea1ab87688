// Stands in for the Play services availability check: 0 when the services package is installed
// at minVersion or newer, 2 when it is older, 1 when it is missing.
package availability;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class ServicesAvailability {
    public static final ServicesAvailability INSTANCE = new ServicesAvailability();

    private ServicesAvailability() {}

    @SuppressWarnings("deprecation") // versionCode, as getLongVersionCode needs API 28
    public int check(Context context, int minVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        return info.versionCode < minVersion ? 2 : 0;
    }
}
