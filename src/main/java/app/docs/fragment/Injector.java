package app.docs.fragment;

import androidx.fragment.app.Fragment;

/**
 * Injects the dependencies of a fragment.
 */
public interface Injector {

    /**
     * Runs once per fragment instance, from HiltFragment.onAttach behind its injected flag.
     */
    void inject(Fragment fragment);
}
