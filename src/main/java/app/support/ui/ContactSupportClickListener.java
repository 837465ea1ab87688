/*
 * Click handler for the contact-support screen: it reads the text of the EditText the activity
 * holds, sends it with the stored email and subject through SupportMailer.sendEmail, and then
 * finishes the activity.
 */
package app.support.ui;

import android.view.View;
import android.widget.EditText;

import com.zipoapps.premiumhelper.ui.support.ContactSupportActivity;

import mail.SupportMailer;

import kotlin.jvm.internal.Intrinsics;

public final class ContactSupportClickListener implements View.OnClickListener {
    public final ContactSupportActivity activity;
    public final String email;
    public final String subject;

    public ContactSupportClickListener(ContactSupportActivity activity, String email, String subject) {
        this.activity = activity;
        this.email = email;
        this.subject = subject;
    }

    @Override
    public final void onClick(final View view) {
        final ContactSupportActivity contactSupportActivity = activity;
        final String email = this.email;
        final String subject = this.subject;
        int ignored = ContactSupportActivity.f;
        Intrinsics.checkNotNullParameter(contactSupportActivity, "this$0");
        // Only the activity and the email are checked; subject may be null.
        Intrinsics.checkNotNullParameter(email, "$email");
        SupportMailer.sendEmail(contactSupportActivity, email, subject, ((EditText) contactSupportActivity.e.getValue()).getText().toString());
        // Runs as soon as sendEmail returns, whatever that call did.
        contactSupportActivity.finish();
    }
}
