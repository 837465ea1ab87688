package app.listeners;

import androidx.fragment.app.Fragment;

/**
 * The injectors of the exit and save sheets, run once from their Hilt bases on the first attach.
 */
public interface SheetInjector {
    void injectExitFragment(Fragment fragment);

    void injectSaveFragment(Fragment fragment);
}
