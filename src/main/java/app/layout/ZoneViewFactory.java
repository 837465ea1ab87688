/*
 * Produces a new ZoneView on every createView call, built with the context held by the owning
 * ViewHost.
 */
package app.layout;

import android.view.View;

import creation.ViewProducer;
import widgets.ZoneView;

public final class ZoneViewFactory implements ViewProducer {
	public final ViewHost owner;

	public ZoneViewFactory(ViewHost owner) {
		this.owner = owner;
	}

	@Override
	public View createView() {
		return new ZoneView(owner.context);
	}
}
