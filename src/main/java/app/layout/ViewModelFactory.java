/*
 * Builds one of two objects on each get() call, depending on kind. With kind 0 it resolves all
 * four providers and passes their values to a new ScreenModel. With any other kind it builds a
 * ContentBinder from a ContentLoader, a ViewHost and an Importer, passing the third provider
 * through unresolved. Each value is cast to the type its branch expects, so a mismatched provider
 * fails with ClassCastException at that point.
 */
package app.layout;

import dagger.internal.Factory;
import javax.inject.Provider;

import binding.ContentBinder;
import execution.EventDispatcher;
import execution.ExecutionContext;
import execution.InputValidator;
import importing.Importer;
import parts.ContentLoader;
import parts.EventHandler;

public final class ViewModelFactory implements Factory {
	public final int kind;
	public final Provider firstProvider;
	public final Provider secondProvider;
	public final Provider thirdProvider;
	public final Provider fourthProvider;

	public ViewModelFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, int kind) {
		this.kind = kind;
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
		this.thirdProvider = thirdProvider;
		this.fourthProvider = fourthProvider;
	}

	@Override
	public Object get() {
		switch (kind) {
			case 0:{
				ExecutionContext executionContext = (ExecutionContext) this.firstProvider.get();
				InputValidator inputValidator = (InputValidator) this.secondProvider.get();
				EventDispatcher dispatcher = (EventDispatcher) this.thirdProvider.get();
				EventHandler handler = (EventHandler) this.fourthProvider.get();
				return new ScreenModel(executionContext, inputValidator, dispatcher, handler);
			}

			default: {
                ContentLoader loader = (ContentLoader)this.firstProvider.get();
                ViewHost host = (ViewHost) this.secondProvider.get();
                // This provider is not called here; the ContentBinder receives the Provider
                // itself, so its value is obtained later, if at all, by that object.
                Provider normalizer = this.thirdProvider;
                Importer importer = (Importer) this.fourthProvider.get();
				return new ContentBinder(loader, host, normalizer, importer);
			}
		}
	}
}
