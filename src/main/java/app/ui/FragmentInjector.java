package app.ui;

import androidx.fragment.app.Fragment;

/**
 * Injects the members of a fragment once it is attached.
 */
public interface FragmentInjector {
    /**
     * Expected once per fragment. BaseHiltFragment's injected flag stops repeat calls.
     */
    void inject(Fragment fragment);
}
