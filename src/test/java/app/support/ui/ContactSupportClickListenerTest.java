/*
 * Robolectric test of ContactSupportClickListener. A click records the typed message, starts a
 * SENDTO mail intent carrying that text as EXTRA_TEXT, and leaves the activity finishing.
 */
package app.support.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.zipoapps.premiumhelper.ui.support.ContactSupportActivity;

import eh.h_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContactSupportClickListenerTest {
    @Test
    public void sendMailsTheTypedMessageAndClosesTheScreen() {
        ContactSupportActivity activity = Robolectric.buildActivity(ContactSupportActivity.class).setup().get();
        activity.e.getValue().setText("The crop is off");

        // The clicked View is passed as null. The test relies only on the activity and the two
        // strings given to the constructor.
        new ContactSupportClickListener(activity, "help@example.com", "Support").onClick(null);

        // The first recorded support mail joins the address, the subject and the typed message
        // with '|', in that order.
        assertEquals("help@example.com|Support|The crop is off", h_2.a_2.a().getSupportMails().get(0));
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("The crop is off", mail.getStringExtra(Intent.EXTRA_TEXT));
        // After the click returns, the activity must be finishing.
        assertTrue(activity.isFinishing());
    }
}
