/*
 * Checks that IconUtils.createIcon builds an adaptive-bitmap icon from a content URI and keeps
 * that same URI, read back through the platform Icon getters.
 */
package app.icons;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.Icon;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IconUtilsTest {

    @Test
    public void adaptiveIconPointsAtTheContentUri() {
        Uri uri = Uri.parse("content://media/external/images/media/12");
        Icon icon = IconUtils.createIcon(uri);
        assertEquals(Icon.TYPE_URI_ADAPTIVE_BITMAP, icon.getType());
        assertEquals(uri, icon.getUri());
    }
}
