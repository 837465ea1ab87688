package app.layout;

import android.view.View;

import creation.ViewProducer;
import widgets.ShelfView;

/**
 * Each createView() call builds a new ShelfView from the owner's context.
 */
public final class ViewFactory9 implements ViewProducer {
	public final ViewHost owner;

	public ViewFactory9(ViewHost owner) {
		this.owner = owner;
	}

	@Override
	public View createView() {
		ViewHost host = owner;
		return new ShelfView(host.context);
	}
}
