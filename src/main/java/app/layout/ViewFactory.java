/*
 * Creates a BoxView when kind is 0 and a StripView for any other kind, building a new view on each
 * call from the owning ViewHost's context.
 */
package app.layout;

import android.view.View;

import creation.ViewProducer;
import widgets.BoxView;
import widgets.StripView;

public final class ViewFactory implements ViewProducer {
	public final int kind;
	public final ViewHost owner;


	public ViewFactory(ViewHost owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public View createView() {
		switch (kind) {
			case 0:
				return new BoxView(this.owner.context);
			default:
				return new StripView(this.owner.context);
		}
	}
}
