package app.ui;

/**
 * Injects the members of a fragment once it is attached.
 */
public interface FragmentInjector {
    /**
     * Expected once per fragment. BaseHiltFragment's injected flag stops repeat calls.
     */
    void inject();
}
