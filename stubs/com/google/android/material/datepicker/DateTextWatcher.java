// Stands in for Material's date text watcher of the date picker (DateFormatTextWatcher, which is not
// public): the text field, the date format and the invalid-date hook.
package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

public abstract class DateTextWatcher {
    public final TextInputLayout textInputLayout;
    public final DateFormat dateFormat;

    public DateTextWatcher(TextInputLayout textInputLayout, DateFormat dateFormat) {
        this.textInputLayout = textInputLayout;
        this.dateFormat = dateFormat;
    }

    public abstract void onInvalidDate();
}
