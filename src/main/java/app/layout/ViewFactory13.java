package app.layout;

import android.view.View;

import creation.ViewProducer;
import widgets.BadgeView;

/**
 * Each createView() call builds a new BadgeView from the owner's context.
 */
public final class ViewFactory13 implements ViewProducer {
	public final ViewHost owner;


	public ViewFactory13(ViewHost owner) {
		this.owner = owner;
	}

	@Override
	public View createView() {
		ViewHost host = owner;
		return new BadgeView(host.context);
	}
}
