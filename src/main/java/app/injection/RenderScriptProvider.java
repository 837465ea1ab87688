/*
 * Supplies one of two objects, chosen by switchId. Id 0 creates a RenderScript from the Context
 * the supplier yields. Any other id builds an ItemRegistry from a List yielded by that same
 * supplier, so the supplier's value must match the id or get() throws ClassCastException.
 */
package app.injection;

import android.content.Context;
import android.os.Build;
import android.renderscript.RenderScript;

import dagger.internal.Preconditions;

import di.SupplierFactory;

import items.ItemRegistry;

import supply.Supplier;

import java.util.List;

public final class RenderScriptProvider implements SupplierFactory {
  public final int switchId;
  public final Supplier contextProvider;

  public RenderScriptProvider(Supplier contextProvider, int switchId) {
    this.switchId = switchId;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    switch (switchId) {

      case 0: {
        Context context = (Context) contextProvider.get();
        RenderScript rs = null;
        // Below API 23 it uses plain create. From 23 on, createMultiContext also passes the app's
        // target SDK version.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
          rs = RenderScript.create(context);
        } else {
          rs = RenderScript.createMultiContext(context, RenderScript.ContextType.NORMAL, RenderScript.CREATE_FLAG_NONE,
                          context.getApplicationInfo().targetSdkVersion);
        }
        Preconditions.checkNotNullFromProvides(rs);
        return rs;
      }

      default: {
        List frames = (List) contextProvider.get();
        return new ItemRegistry(frames);
      }
    }
  }
}
