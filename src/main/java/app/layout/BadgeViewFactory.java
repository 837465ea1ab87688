/*
 * Produces a new BadgeView on every createView call, built from the context of the ViewHost
 * supplied at construction.
 */
package app.layout;

import android.view.View;

import creation.ViewProducer;
import widgets.BadgeView;

public final class BadgeViewFactory implements ViewProducer {
	public final ViewHost owner;


	public BadgeViewFactory(ViewHost owner) {
		this.owner = owner;
	}

	@Override
	public View createView() {
		return new BadgeView(owner.context);
	}
}
