package app.home;

import androidx.lifecycle.b0_2;

import com.normelia.base.pdf_scanner.ui.fragments.id_scan.IdScanFragment;

import functions.SingleArgFunction;

/**
 * The callback receives every observed value unchanged.
 */
public final class FunctionObserver implements b0_2 {
   public final int kind;
   public final SingleArgFunction callback;

   public FunctionObserver(int kind, SingleArgFunction callback) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final void e(Object value) {
      // Kind 0 and every other kind both pass the value straight to the callback.
      switch (this.kind) {
         case 0:
            this.callback.invoke(value);
            return;
         default:
            SingleArgFunction callback = this.callback;
            int marker = IdScanFragment.classMarker;
            callback.invoke(value);
            return;
      }
   }
}
