// Stand-in for the bundled view renderer's view creator; its view factories take its context.
package app.layout;

import android.content.Context;

import creation.ViewStore;

public class ViewHost {
  public final Context context;

  public ViewHost(Context context, ViewStore store, ZProduct2 settings) {
    this.context = context;
  }
}
