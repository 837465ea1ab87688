/*
 * Receives a fragment to inject; GeneratedFileFragment calls this on first attach.
 */
package app.home;

import androidx.fragment.app.Fragment;

public interface Injectable {
      abstract  void inject(Fragment fragment);
}
