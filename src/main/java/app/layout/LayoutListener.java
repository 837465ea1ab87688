package app.layout;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches global layout passes so an open OverlayPanel follows its anchor view's visibility.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	public final OverlayPanel owner;

	public LayoutListener(OverlayPanel owner) {
		this.owner = owner;
	}

	// Closes the active panel once its anchor view is no longer visible.
	@Override
	public void onGlobalLayout() {
		// Inactive panels are ignored, so close() is never called on them. INVISIBLE and GONE both
		// count as not visible.
		if (owner.active) {
			boolean isVisible = owner.anchorView.getVisibility() == View.VISIBLE;
			if (!isVisible) {
				owner.close();
			}
		}
	}
}
