/*
 * Builds a new ViewHost on every get() call from a Context, a ViewStore and a ZProduct2, each
 * fetched from its provider at that moment.
 */
package app.layout;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import creation.ViewStore;

public final class ContextFactory implements Factory {
	public final Provider<Context> contextProvider;
	public final Provider<ViewStore> configProvider;
	public final Provider<ZProduct2> settingsProvider;


	public ContextFactory(Provider<Context> contextProvider,
						  Provider<ViewStore> configProvider,
						  Provider<ZProduct2> settingsProvider) {
		this.contextProvider = contextProvider;
		this.configProvider = configProvider;
		this.settingsProvider = settingsProvider;
	}

	@Override
	public Object get() {
		Context context = contextProvider.get();
		ViewStore config = configProvider.get();
		ZProduct2 settings = settingsProvider.get();

		// The view factories in this package read the resulting host's context field to construct
		// their widgets.
		return new ViewHost(context, config, settings);
	}
}
