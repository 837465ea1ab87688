/*
 * Creates a fresh PlateView each time createView runs, using the context of the ViewHost given at
 * construction.
 */
package app.layout;

import android.view.View;

import creation.ViewProducer;
import widgets.PlateView;

public final class PlateViewFactory implements ViewProducer {
	public final ViewHost owner;


	public PlateViewFactory(ViewHost owner) {
		this.owner = owner;
	}

	@Override
	public View createView() {
		return new PlateView(owner.context);
	}
}
