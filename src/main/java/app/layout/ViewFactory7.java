/*
 * Creates a FieldView when kind is 0 and a SheetView for every other kind, each new per call and
 * built with the owning ViewHost's context.
 */
package app.layout;

import android.view.View;

import controls.SheetView;
import creation.ViewProducer;
import widgets.FieldView;

public final class ViewFactory7 implements ViewProducer {
	public final int kind;
	public final ViewHost owner;


	public ViewFactory7(ViewHost owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public View createView() {
		switch (kind) {
			case 0:
				return new FieldView(this.owner.context);
			default:
				return new SheetView(this.owner.context);
		}
	}
}
