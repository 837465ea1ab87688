/*
 * Builds a LaneView from a ViewHost's context when kind is 0, and otherwise a PageView from an
 * EmbedController's context. A new view is created on each createView call.
 */
package app.layout;

import android.view.View;

import controls.PageView;
import creation.ViewProducer;
import embedding.EmbedController;
import widgets.LaneView;

public final class ViewFactory11 implements ViewProducer {
	public final int kind;
	// A ViewHost when kind is 0, otherwise an EmbedController.
	public final Object owner;

	public ViewFactory11(Object owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public View createView() {
		switch (kind) {
			case 0:
				// If owner does not match what kind expects, this cast or the EmbedController cast
				// below throws ClassCastException.
				ViewHost host = (ViewHost) this.owner;
				return new LaneView(host.context);
			default:
				EmbedController controller = (EmbedController) this.owner;
				return new PageView(controller.context);
		}
	}
}
