/*
 * Produces a new PaneView on each createView call through its three-argument constructor, passing
 * the host's context, null and 0.
 */
package app.layout;

import android.view.View;

import creation.ViewProducer;
import widgets.PaneView;

public final class PaneViewFactory implements ViewProducer {
	public final ViewHost owner;

	public PaneViewFactory(ViewHost owner) {
		this.owner = owner;
	}

	@Override
	public View createView() {
		return new PaneView(owner.context, null, 0);
	}
}
