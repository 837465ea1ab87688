/*
 * Produces a new BlockView on every createView call, using the context held by the ViewHost passed
 * to the constructor.
 */
package app.layout;

import android.view.View;

import creation.ViewProducer;
import widgets.BlockView;

public final class BlockViewFactory implements ViewProducer {

	public final ViewHost owner;

	public BlockViewFactory(ViewHost owner) {
		this.owner = owner;
	}

	@Override
	public View createView() {
		return new BlockView(owner.context);
	}
}
