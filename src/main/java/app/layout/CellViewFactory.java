/*
 * Creates a fresh CellView each time createView runs, taking the context from the ViewHost given
 * at construction.
 */
package app.layout;

import android.view.View;

import creation.ViewProducer;
import widgets.CellView;

public final class CellViewFactory implements ViewProducer {
	public final ViewHost owner;

	public CellViewFactory(ViewHost owner) {
		this.owner = owner;
	}

	@Override
	public View createView() {
		return new CellView(owner.context);
	}
}
