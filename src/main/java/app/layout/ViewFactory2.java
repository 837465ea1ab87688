/*
 * Returns a new TileView on every createView call, built from the owning ViewHost's context.
 */
package app.layout;

import android.view.View;

import creation.ViewProducer;
import widgets.TileView;

public final class ViewFactory2 implements ViewProducer {
	public final ViewHost owner;


	public ViewFactory2(ViewHost owner) {
		this.owner = owner;
	}

	@Override
	public View createView() {
		return new TileView(owner.context);
	}
}
