package app.layout;

import media.MediaSource;
import previews.PreviewRenderer;

/**
 * Two-provider factory whose product depends on kind.
 */
public final class PairFactory implements fi.c_2 {
	public final int kind;
	public final gi.a_2 firstProvider;
	public final gi.a_2 secondProvider;


	public PairFactory(gi.a_2 first, gi.a_2 secondProvider, int kind) {
		this.kind = kind;
		this.firstProvider = first;
		this.secondProvider = secondProvider;
	}

	@Override
	public Object get() {
		// kind 0 pairs two MediaSource values; any other value builds a PreviewRenderer. The first
		// provider is always resolved before the second, once per call.
		switch (kind) {
			case 0:
				MediaSource audioProvider = (MediaSource) this.firstProvider.get();
				MediaSource progressBarProvider = (MediaSource) this.secondProvider.get();
				return new ProviderPair(audioProvider, progressBarProvider);
			default:
				LooperScheduler mainLooperProvider = (LooperScheduler) this.firstProvider.get();
				ComponentDispatcher backgroundDispatcherProvider = (ComponentDispatcher) this.secondProvider.get();
				return new PreviewRenderer(mainLooperProvider, backgroundDispatcherProvider);
		}
	}
}
