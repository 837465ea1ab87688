// Stand-in for the bundled view renderer's Downloader; the graph only builds it.
package app.layout;

import execution.TaskExecutor;
import java.util.concurrent.ExecutorService;

public class Downloader {
  public Downloader(TaskExecutor executor, ExecutorService service) {
  }
}
