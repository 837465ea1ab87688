/*
 * Injection hook that BaseHiltFragment casts its generated component to and calls on first attach.
 */
package app.ui2;

import androidx.fragment.app.Fragment;

public interface FragmentInjector {
     void inject(Fragment fragment);
}
