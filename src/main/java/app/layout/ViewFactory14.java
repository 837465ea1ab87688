package app.layout;

import android.view.View;

import creation.ViewProducer;
import widgets.PlateView;

/**
 * Each createView() call builds a new PlateView from the owner's context.
 */
public final class ViewFactory14 implements ViewProducer {
	public final ViewHost owner;


	public ViewFactory14(ViewHost owner) {
		this.owner = owner;
	}

	@Override
	public View createView() {
		ViewHost host = owner;
		return new PlateView(host.context);
	}
}
