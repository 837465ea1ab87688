package app.layout;

import java.util.concurrent.ExecutorService;

import execution.TaskExecutor;
import previews.PreviewLoader;

public final class ServiceFactory implements fi.c_2 {
	// Selects which object get() builds.
	public final int kind;
	public final gi.a_2 firstProvider;
	public final gi.a_2 secondProvider;



	/**
	 * The same two providers serve both kinds, so the types they must yield depend on kind.
	 */
	public ServiceFactory(gi.a_2 firstProvider, fi.c_2 secondProvider, int kind) {
		this.kind = kind;
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
	}

	@Override
	public Object get() {
		// kind 0 builds a Downloader; any other value builds a PreviewLoader. If a provider yields
		// a type other than the cast, get() throws ClassCastException.
		switch (kind) {
			case 0: {
				TaskExecutor executor = (TaskExecutor) this.firstProvider.get();
				ExecutorService service = (ExecutorService) this.secondProvider.get();
				Downloader download = new Downloader(executor, service);
				return download;
			}


			default: {
                LooperScheduler executor = (LooperScheduler) this.firstProvider.get();
                ComponentDispatcher dispatcher = (ComponentDispatcher) this.secondProvider.get();
                PreviewLoader preview = new PreviewLoader(executor, dispatcher);
				return preview;
			}
		}
	}
}
