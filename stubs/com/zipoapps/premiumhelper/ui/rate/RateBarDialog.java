// Stand-in for PremiumHelper's rate dialog (RateBarDialog): a dialog fragment that remembers the
// rating it was given and whether the user went on to rate.
package com.zipoapps.premiumhelper.ui.rate;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public class RateBarDialog extends DialogFragment {
    public static final int DEFAULT_ARG = 0;

    /** Set once the user chose to rate. */
    public boolean p0;
    public int rating;
    public String ratingSource;

    public FragmentActivity d0() {
        return requireActivity();
    }

    /** Keeps the rating and where it came from. */
    public void u0(int rating, String source) {
        this.rating = rating;
        this.ratingSource = source;
    }

    /** Closes the dialog. */
    public void n0() {
        dismissAllowingStateLoss();
    }
}
