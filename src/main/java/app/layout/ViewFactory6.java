package app.layout;

import android.view.View;

import creation.ViewProducer;
import widgets.PaneView;

/**
 * Each createView() call builds a new PaneView from the owner's context.
 */
public final class ViewFactory6 implements ViewProducer {
	public final ViewHost owner;

	public ViewFactory6(ViewHost owner) {
		this.owner = owner;
	}

	@Override
	public View createView() {
		ViewHost host = owner;
		// Uses the three-argument constructor, passing null and 0 for its last two arguments.
		return new PaneView(host.context, null, 0);
	}
}
