package app.layout;

import android.view.View;

import creation.ViewProducer;
import widgets.ChipView;

/**
 * Each createView() call builds a new ChipView from the owner's context.
 */
public final class ViewFactory12 implements ViewProducer {
	public final ViewHost owner;


	public ViewFactory12(ViewHost owner) {
		this.owner = owner;
	}

	@Override
	public View createView() {
		ViewHost host = owner;
		return new ChipView(host.context);
	}
}
