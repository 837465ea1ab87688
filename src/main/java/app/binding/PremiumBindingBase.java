/*
 * Holds the premium card's thirteen views as final fields, plus a MainActivityViewModel slot. The
 * constructor only stores what PremiumBinding passes and calls the super constructor with 0
 * observed fields; the click wiring and dirty flags live in the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.normelia.base.pdf_scanner.ui.viewmodel.MainActivityViewModel;

public abstract class PremiumBindingBase extends ViewDataBinding {

    public final TextView premiumTitle;
    public final ImageView removeAdsIcon;
    public final ImageView unlimitedDocsIcon;
    public final ImageView highQualityIcon;
    public final TextView removeAdsText;
    public final TextView unlimitedDocsText;
    public final LinearLayout removeAdsRow;
    /**
     * PremiumBinding forwards every click to performClick on this view, so a listener set on it
     * receives taps from all eleven wired views.
     */
    public final ConstraintLayout constraintContainer;
    public final LinearLayout unlimitedRow;
    public final LinearLayout highQualityRow;
    public final LinearLayout exportRow;
    public final ImageView shareIcon;
    /**
     * The only view besides constraintContainer whose tag PremiumBinding does not clear and which
     * gets no click handler.
     */
    public final TextView shareText;

    /**
     * Set by setViewModel; executeBindings binds nothing from it.
     */
    public MainActivityViewModel mViewModel;

    public PremiumBindingBase(Object _bindingComponent, View _root
        , TextView premiumTitle
        , ImageView removeAdsIcon
        , ImageView unlimitedDocsIcon
        , ImageView highQualityIcon
        , TextView removeAdsText
        , TextView unlimitedDocsText
        , LinearLayout removeAdsRow
        , ConstraintLayout constraintContainer
        , LinearLayout unlimitedRow
        , LinearLayout highQualityRow
        , LinearLayout exportRow
        , ImageView shareIcon
        , TextView shareText
    ) {
        super(_bindingComponent, _root, 0);
        this.premiumTitle = premiumTitle;
        this.removeAdsIcon = removeAdsIcon;
        this.unlimitedDocsIcon = unlimitedDocsIcon;
        this.highQualityIcon = highQualityIcon;
        this.removeAdsText = removeAdsText;
        this.unlimitedDocsText = unlimitedDocsText;
        this.removeAdsRow = removeAdsRow;
        this.constraintContainer = constraintContainer;
        this.unlimitedRow = unlimitedRow;
        this.highQualityRow = highQualityRow;
        this.exportRow = exportRow;
        this.shareIcon = shareIcon;
        this.shareText = shareText;
    }

    public abstract void setViewModel(MainActivityViewModel ViewModel);
}
