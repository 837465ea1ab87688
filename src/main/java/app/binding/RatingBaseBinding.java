/*
 * Abstract binding holder for a rating layout, exposing an emoji image, two text views, a rating
 * bar, a submit button and a plain view as public final fields, each set once from the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class RatingBaseBinding extends ViewDataBinding {
  public final ImageView emoji;

  public final TextView hintext;

  public final RatingBar ratingBar;

  public final AppCompatButton submitButton;

  public final TextView textlayout;

  public final View view;

  public RatingBaseBinding(Object _bindingComponent, View _root,
      ImageView emoji, TextView hintext, RatingBar ratingBar, AppCompatButton submitButton,
      TextView textlayout, View view) {
    // The zero tells the base class there are no observable fields to watch.
    super(_bindingComponent, _root, 0);
    this.emoji = emoji;
    this.hintext = hintext;
    this.ratingBar = ratingBar;
    this.submitButton = submitButton;
    this.textlayout = textlayout;
    this.view = view;
  }
}
