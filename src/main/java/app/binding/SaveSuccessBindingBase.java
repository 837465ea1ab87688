/*
 * Holds seven views of the save-success screen as final fields, set once from SaveSuccessBinding's
 * constructor; the super call passes 0 observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SaveSuccessBindingBase extends ViewDataBinding {

    public final FrameLayout containerLayout;
    public final ImageView homeIcon;
    public final ImageView backButton;
    public final ImageView saveIcon;
    public final TextView titleText;
    /**
     * Declared as TextView, so the layout view in slot 9 must be a TextView or the subclass cast
     * throws ClassCastException.
     */
    public final TextView shareButton;
    /**
     * Typed as plain View, so any view type in slot 4 fits.
     */
    public final View divider;

    public SaveSuccessBindingBase(Object _bindingComponent, View _root
        , FrameLayout containerLayout
        , ImageView homeIcon
        , ImageView backButton
        , ImageView saveIcon
        , TextView titleText
        , TextView shareButton
        , View divider
    ) {
        super(_bindingComponent, _root, 0);
        this.containerLayout = containerLayout;
        this.homeIcon = homeIcon;
        this.backButton = backButton;
        this.saveIcon = saveIcon;
        this.titleText = titleText;
        this.shareButton = shareButton;
        this.divider = divider;
    }
}
