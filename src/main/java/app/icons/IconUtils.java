/*
 * Builds an Icon from a content URI pointing at an adaptive bitmap, using the platform Icon
 * factory.
 */
package app.icons;

import android.graphics.drawable.Icon;
import android.net.Uri;

public final class IconUtils {

    public static Icon createIcon(Uri result) {
        return Icon.createWithAdaptiveBitmapContentUri(result);
    }
}
