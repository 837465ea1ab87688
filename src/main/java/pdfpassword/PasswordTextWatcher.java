package pdfpassword;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Enables the password dialog's save button while the field holds any text. A blank entry is
 * refused when the button is pressed.
 */
public final class PasswordTextWatcher implements TextWatcher {
    public final View button;

    public PasswordTextWatcher(View button) {
        this.button = button;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        button.setEnabled(s != null && s.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
