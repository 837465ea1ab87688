// Stand-in for the bundled view renderer's embed controller; its views take its context.
package embedding;

import android.content.Context;

public class EmbedController {
  public final Context context;

  public EmbedController(Context context) {
    this.context = context;
  }
}
