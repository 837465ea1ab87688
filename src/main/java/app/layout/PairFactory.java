/*
 * Builds one of two objects depending on kind. With kind 0 it pairs two MediaSource values into a
 * ProviderPair, and with any other value, negatives included, it builds a PreviewRenderer from a
 * LooperScheduler and a ComponentDispatcher. The raw providers are cast only when get() runs, so a
 * provider of the wrong type shows up as a ClassCastException at that point.
 */
package app.layout;

import dagger.internal.Factory;
import javax.inject.Provider;

import media.MediaSource;
import previews.PreviewRenderer;

public final class PairFactory implements Factory {
	public final int kind;
	public final Provider firstProvider;
	public final Provider secondProvider;


	public PairFactory(Provider firstProvider, Provider secondProvider, int kind) {
		this.kind = kind;
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
	}

	@Override
	public Object get() {
		switch (kind) {
			case 0:
				MediaSource firstSource = (MediaSource) this.firstProvider.get();
				MediaSource secondSource = (MediaSource) this.secondProvider.get();
				return new ProviderPair(firstSource, secondSource);
			default:
				LooperScheduler scheduler = (LooperScheduler) this.firstProvider.get();
				ComponentDispatcher dispatcher = (ComponentDispatcher) this.secondProvider.get();
				return new PreviewRenderer(scheduler, dispatcher);
		}
	}
}
