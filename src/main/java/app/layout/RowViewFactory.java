/*
 * Returns a new RowView on every createView call, built from the owning ViewHost's context.
 */
package app.layout;

import android.view.View;

import creation.ViewProducer;
import widgets.RowView;

public final class RowViewFactory implements ViewProducer {
	public final ViewHost owner;

	public RowViewFactory(ViewHost owner) {
		this.owner = owner;
	}

	@Override
	public View createView() {
		return new RowView(owner.context);
	}
}
