/*
 * Reacts to rating changes on the rate-us sheet. It stores the new rating in the fragment and
 * replays a pop-in animation on the face image. It then sets the submit button's text, enabled
 * state and click action for that rating, and finally picks a face drawable. Every view is reached
 * through fragment.binding with null checks, so missing views are skipped rather than causing a
 * crash.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import app.binding.RatingBaseBinding;
import app.media.AppUtils;
import app.ui.ClickHandler;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.normelia.base.pdf_scanner.ui.fragments.bottom_sheet.RateUsFragment;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RateUsFragment fragment;

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        Integer barId;
        // Only changes from the bar with id ratingBar are stored. For any other bar, or a null
        // one, the rest of the method uses the rating already held by the fragment.
        if (ratingBar != null) {
            barId = ratingBar.getId();
        } else {
            barId = null;
        }
        if (barId != null && barId.intValue() == R.id.ratingBar) {
            fragment.rating = rating;
        }

        // pop-in animation for the face image
        AnimationSet set = new AnimationSet(true);
        // the face grows from half size about its centre over 200 ms while fading in
        Animation scale = new ScaleAnimation(0.5F, 1.0F, 0.5F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        scale.setDuration(200L);
        scale.setInterpolator(new OvershootInterpolator());
        Animation fade = new AlphaAnimation(0.0F, 1.0F);
        fade.setDuration(200L);
        set.addAnimation(scale);
        set.addAnimation(fade);
        // startAnimation on the emoji view restarts the pop-in on every call, replacing any
        // animation still running.
        RatingBaseBinding binding = fragment.binding;
        if (binding != null) {
            View face = binding.emoji;
            if (face != null) {
                face.startAnimation(set);
            }
        }

        // Decisions use fragment.rating, not the rating argument. A value strictly between 0 and 5
        // asks for feedback; for example, 3.0 enables the button with the feedback text.
        float current = fragment.rating;
        if (current > 0.0F && current < 5.0F) {
            RatingBaseBinding binding1 = fragment.binding;
            View button = binding1 != null ? binding1.submitButton : null;
            if (button != null) {
                button.setEnabled(true);
            }
            RatingBaseBinding binding2 = fragment.binding;
            TextView buttonText = binding2 != null ? binding2.submitButton : null;
            if (buttonText != null) {
                // Strings are read from the application context held by AppUtils, not from the
                // fragment.
                buttonText.setText(AppUtils.application.getString(R.string.ph_give_feedback));
            }
            RatingBaseBinding binding3 = fragment.binding;
            TextView hint = binding3 != null ? binding3.hintext : null;
            if (hint != null) {
                // INVISIBLE keeps the hint's space in the layout
                hint.setVisibility(View.INVISIBLE);
            }
            RatingBaseBinding binding4 = fragment.binding;
            if (binding4 != null) {
                View clickTarget = binding4.submitButton;
                if (clickTarget != null) {
                    // Setting a new listener replaces the earlier one, so the button's action
                    // follows the latest rating.
                    clickTarget.setOnClickListener(new ClickHandler(fragment, 1));
                }
            }
        } else if (current > 4.0F) {
            // Reached only for ratings of 5 or more, since lower positive ones took the first
            // branch. The button then opens the store page through NavClickListener kind 0.
            RatingBaseBinding binding1 = fragment.binding;
            View button = binding1 != null ? binding1.submitButton : null;
            if (button != null) {
                button.setEnabled(true);
            }
            RatingBaseBinding binding2 = fragment.binding;
            View hint = binding2 != null ? binding2.hintext : null;
            if (hint != null) {
                hint.setVisibility(View.INVISIBLE);
            }
            RatingBaseBinding binding3 = fragment.binding;
            TextView buttonText = binding3 != null ? binding3.submitButton : null;
            if (buttonText != null) {
                buttonText.setText(AppUtils.application.getString(R.string.ph_rate_on_google_play));
            }
            RatingBaseBinding binding4 = fragment.binding;
            if (binding4 != null) {
                View clickTarget = binding4.submitButton;
                if (clickTarget != null) {
                    clickTarget.setOnClickListener(new NavClickListener(0, fragment));
                }
            }
        } else {
            // Ratings of 0 or below show a toast asking for a choice and disable the button,
            // though its text is still set to the store wording.
            Context context = fragment.requireContext();
            String string = AppUtils.application.getString(R.string.ph_please_select_at_least);
            Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
            RatingBaseBinding binding1 = fragment.binding;
            TextView buttonText = binding1 != null ? binding1.submitButton : null;
            if (buttonText != null) {
                buttonText.setText(AppUtils.application.getString(R.string.ph_rate_on_google_play));
            }
            RatingBaseBinding binding2 = fragment.binding;
            TextView button = binding2 != null ? binding2.submitButton : null;
            if (button != null) {
                button.setEnabled(false);
            }
        }

        float shown = fragment.rating;
        // The ranges share their end points and the first match wins: 1.0 shows sad, 2.0
        // littlesad, 3.0 normal and 4.0 happy, and anything above 4 shows excited.
        int face = (0.0F <= shown && shown <= 1.0F) ? R.drawable.sad
                : (1.0F <= shown && shown <= 2.0F) ? R.drawable.littlesad
                : (2.0F <= shown && shown <= 3.0F) ? R.drawable.normal
                : (3.0F <= shown && shown <= 4.0F) ? R.drawable.happy : R.drawable.excited;
        RatingBaseBinding binding1 = fragment.binding;
        if (binding1 != null) {
            ImageView image = binding1.emoji;
            if (image != null) {
                image.setImageResource(face);
            }
        }
    }

    public RatingChangeListener(RateUsFragment fragment) {
        this.fragment = fragment;
    }
}
