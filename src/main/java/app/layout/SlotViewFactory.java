/*
 * Creates a new SlotView each time createView runs, using the context from the ViewHost supplied
 * at construction.
 */
package app.layout;

import android.view.View;

import creation.ViewProducer;
import widgets.SlotView;

public final class SlotViewFactory implements ViewProducer {

	public final ViewHost owner;

	public SlotViewFactory(ViewHost owner) {
		this.owner = owner;
	}

	@Override
	public View createView() {
		return new SlotView(owner.context);
	}
}
