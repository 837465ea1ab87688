package app.layout;

import android.view.View;

import creation.ViewProducer;
import widgets.RowView;

/**
 * Each createView() call builds a new RowView from the owner's context.
 */
public final class ViewFactory10 implements ViewProducer {
	public final ViewHost owner;

	public ViewFactory10(ViewHost owner) {
		this.owner = owner;
	}

	@Override
	public View createView() {
		ViewHost host = owner;
		return new RowView(host.context);
	}
}
