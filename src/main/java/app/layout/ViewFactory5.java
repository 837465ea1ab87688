package app.layout;

import android.view.View;

import creation.ViewProducer;
import widgets.CellView;

/**
 * Each createView() call builds a new CellView from the owner's context.
 */
public final class ViewFactory5 implements ViewProducer {
	public final ViewHost owner;

	public ViewFactory5(ViewHost owner) {
		this.owner = owner;
	}

	@Override
	public View createView() {
		ViewHost host = owner;
		return new CellView(host.context);
	}
}
