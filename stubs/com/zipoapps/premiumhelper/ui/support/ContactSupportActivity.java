// Stand-in for PremiumHelper's contact-support screen: a text field for the message, which the
// app's click listener reads through e.
package com.zipoapps.premiumhelper.ui.support;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ContactSupportActivity extends AppCompatActivity {
    public static int f;

    public final Lazy<EditText> e = LazyKt.lazy(() -> new EditText(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(e.getValue());
    }
}
