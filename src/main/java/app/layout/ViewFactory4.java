package app.layout;

import android.view.View;

import creation.ViewProducer;
import widgets.SlotView;

/**
 * Each createView() call builds a new SlotView from the owner's context.
 */
public final class ViewFactory4 implements ViewProducer {

	public final ViewHost owner;

	public ViewFactory4(ViewHost owner) {
		this.owner = owner;
	}

	@Override
	public View createView() {
		ViewHost host = owner;
		return new SlotView(host.context);
	}
}
