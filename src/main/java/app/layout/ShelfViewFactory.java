/*
 * Produces a new ShelfView on every createView call, built with the context held by the owning
 * ViewHost.
 */
package app.layout;

import android.view.View;

import creation.ViewProducer;
import widgets.ShelfView;

public final class ShelfViewFactory implements ViewProducer {
	public final ViewHost owner;

	public ShelfViewFactory(ViewHost owner) {
		this.owner = owner;
	}

	@Override
	public View createView() {
		return new ShelfView(owner.context);
	}
}
