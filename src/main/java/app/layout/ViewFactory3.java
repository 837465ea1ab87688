package app.layout;

import android.view.View;

import creation.ViewProducer;
import widgets.BlockView;

/**
 * Each createView() call builds a new BlockView from the owner's context.
 */
public final class ViewFactory3 implements ViewProducer {

	public final ViewHost owner;

	public ViewFactory3(ViewHost owner) {
		this.owner = owner;
	}

	@Override
	public View createView() {
		ViewHost host = owner;
		return new BlockView(host.context);
	}
}
