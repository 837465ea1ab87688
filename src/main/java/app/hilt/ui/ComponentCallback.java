/*
 * HiltFragment casts its generated component to this type to inject itself.
 */
package app.hilt.ui;

import androidx.fragment.app.Fragment;

public interface ComponentCallback {
    void inject(Fragment fragment);
}
