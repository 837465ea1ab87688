package app.home;

/**
 * Generated fragments call this at most once per instance, on the first attach.
 */
public interface Injectable {
      abstract  void inject();
}
