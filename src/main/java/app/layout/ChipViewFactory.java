/*
 * Returns a new ChipView on every createView call, built with the context read from the owning
 * ViewHost.
 */
package app.layout;

import android.view.View;

import creation.ViewProducer;
import widgets.ChipView;

public final class ChipViewFactory implements ViewProducer {
	public final ViewHost owner;


	public ChipViewFactory(ViewHost owner) {
		this.owner = owner;
	}

	@Override
	public View createView() {
		return new ChipView(owner.context);
	}
}
