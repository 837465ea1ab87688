// Stand-in for the dialog library's action button: a plain text button.
package com.afollestad.materialdialogs.internal;

import android.content.Context;
import android.widget.TextView;

public class MDButton extends TextView {
    public MDButton(Context context) {
        super(context);
    }
}
