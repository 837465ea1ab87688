/*
 * LiveData observer that passes each changed value to a Kotlin one-argument function.
 */
package app.home;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer {
   public final int kind;
   public final Function1 callback;

   public FunctionObserver(int kind, Function1 callback) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final void onChanged(Object value) {
      // Every kind value, 0 or otherwise, invokes callback with the value unchanged.
      switch (this.kind) {
         case 0:
            this.callback.invoke(value);
            return;
         default:
            this.callback.invoke(value);
            return;
      }
   }
}
