package app.layout;

import android.view.View;

import creation.ViewProducer;
import widgets.ZoneView;

/**
 * Each createView() call builds a new ZoneView from the owner's context.
 */
public final class ViewFactory15 implements ViewProducer {
	public final ViewHost owner;

	public ViewFactory15(ViewHost owner) {
		this.owner = owner;
	}

	@Override
	public View createView() {
		ViewHost host = owner;
		return new ZoneView(host.context);
	}
}
