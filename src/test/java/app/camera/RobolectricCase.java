package app.camera;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Robolectric with a plain Application: these library parts need nothing of the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public abstract class RobolectricCase {
}
