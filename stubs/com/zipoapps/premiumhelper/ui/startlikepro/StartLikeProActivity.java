// Stand-in for PremiumHelper's "start like pro" offer screen. It sells nothing; h() is the way
// past it, to the app's main screen.
package com.zipoapps.premiumhelper.ui.startlikepro;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;

import eh.h_2;

public class StartLikeProActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_like_pro_x);
    }

    /** Leaves the offer: PremiumHelper is told, and the main screen opens. */
    public void h() {
        h_2 helper = h_2.a_2.a();
        helper.analytics.logEvent("start_like_pro_close");
        startActivity(new Intent(this, helper.getConfiguration().getMainActivityClass()));
        finish();
    }
}
