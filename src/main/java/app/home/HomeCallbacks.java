package app.home;

/**
 * GeneratedHomeFragment calls refresh() once per instance, on its first attach.
 */
public interface HomeCallbacks {
   public abstract  void refresh();
}
