/*
 * Builds a Downloader from a TaskExecutor and an ExecutorService when kind is 0. For every other
 * kind it builds a PreviewLoader from a LooperScheduler and a ComponentDispatcher. Both providers
 * are resolved and cast on each get() call.
 */
package app.layout;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.concurrent.ExecutorService;

import execution.TaskExecutor;
import previews.PreviewLoader;

public final class ServiceFactory implements Factory {
	// Selects which object get() builds.
	public final int kind;
	public final Provider firstProvider;
	public final Provider secondProvider;



	/**
	 * The second argument is declared as a Factory, which extends Provider. It is stored in the
	 * plain Provider field that get() reads, so only its get() method is used.
	 */
	public ServiceFactory(Provider firstProvider, Factory secondProvider, int kind) {
		this.kind = kind;
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
	}

	@Override
	public Object get() {
		switch (kind) {
			case 0: {
				TaskExecutor executor = (TaskExecutor) this.firstProvider.get();
				ExecutorService service = (ExecutorService) this.secondProvider.get();
				return new Downloader(executor, service);
			}


			default: {
                LooperScheduler scheduler = (LooperScheduler) this.firstProvider.get();
                ComponentDispatcher dispatcher = (ComponentDispatcher) this.secondProvider.get();
				return new PreviewLoader(scheduler, dispatcher);
			}
		}
	}
}
