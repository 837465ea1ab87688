// Stands in for Material's date text watcher of the date picker, under the names the shrunk build
// gave it: c is the text field, d the date format, a() the invalid-date hook.
package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

public abstract class c_2 {
    public final TextInputLayout c;
    public final DateFormat d;

    public c_2(TextInputLayout textInputLayout, DateFormat dateFormat) {
        this.c = textInputLayout;
        this.d = dateFormat;
    }

    public abstract void a();
}
