package app.hilt.ui;

/**
 * Called from HiltFragment.onAttach at most once per fragment to perform injection.
 */
public interface ComponentCallback {
    void inject();
}
