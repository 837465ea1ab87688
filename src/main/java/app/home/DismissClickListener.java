package app.home;

import android.content.DialogInterface;

import com.normelia.base.pdf_scanner.ui.fragments.home.HomeFragment;

/**
 * Any button dismisses the dialog, because which is ignored.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int marker = HomeFragment.classMarker;
      dialog.dismiss();
   }
}
