package app.layout;

import android.content.Context;

import creation.ViewStore;

/**
 * Builds a ViewHost from a context, a ViewStore and a ZProduct2 resolved from the three providers.
 */
public final class ContextFactory implements fi.c_2 {
	public final gi.a_2<Context> contextProvider;
	public final gi.a_2<ViewStore> configProvider;
	public final gi.a_2<ZProduct2> settingsProvider;


	public ContextFactory(gi.a_2<Context> contextProvider,
						  gi.a_2<ViewStore> configProvider,
						  gi.a_2<ZProduct2> settingsProvider) {
		this.contextProvider = contextProvider;
		this.configProvider = configProvider;
		this.settingsProvider = settingsProvider;
	}

	/**
	 * Each call resolves all three providers in field order and returns a new ViewHost; nothing is
	 * cached here.
	 */
	@Override
	public Object get() {
		Context context = contextProvider.get();
		ViewStore config = configProvider.get();
		ZProduct2 settings = settingsProvider.get();

		return new ViewHost(context, config, settings);
	}
}
