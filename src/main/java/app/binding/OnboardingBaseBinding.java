/*
 * Holds the onboarding screen's skip and done labels, an overlay view and the page pager, each set
 * once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class OnboardingBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView skipButton;
    public final TextView doneLabel;
    public final View overlayView;
    public final ViewPager2 viewPager;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The views are passed in field order. OnboardingBinding supplies slots 5, 6, 3 and 4.
     */
    public OnboardingBaseBinding(Object bindingComponent, View root, TextView skipButton, TextView doneLabel, View overlayView, ViewPager2 viewPager) {
        super(bindingComponent, root, 0);
        this.skipButton = skipButton;
        this.doneLabel = doneLabel;
        this.overlayView = overlayView;
        this.viewPager = viewPager;
    }
}
