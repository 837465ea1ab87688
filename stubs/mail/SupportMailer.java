// Stand-in for PremiumHelper's support mailer: it starts the e-mail app with the address, subject
// and message, and tells the PremiumHelper stand-in (eh.h_2) what was sent.
package mail;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import eh.h_2;

public final class SupportMailer {
    private SupportMailer() {
    }

    public static void sendEmail(Activity activity, String email, String subject, String body) {
        h_2.a_2.a().getSupportMails().add(email + "|" + subject + "|" + body);
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_EMAIL, new String[]{email})
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, body);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No e-mail app: the message stays recorded only.
        }
    }
}
