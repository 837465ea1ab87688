/*
 * Applies a theme id to the activity's ContextThemeWrapper on each get(). When the flag supplier
 * yields true the result is a ThemedContextWrapper; otherwise it is a plain ContextThemeWrapper
 * with the same theme id.
 */
package app.injection;

import android.view.ContextThemeWrapper;

import di.SupplierFactory;
import di.ValueSupplier;

import modules.ThemeFlagProvision;

import supply.Supplier;

import theme.ThemedContextWrapper;

public final class ThemedContextProvider implements SupplierFactory {

  public final Supplier<ContextThemeWrapper> wrapperProvider;
  public final Supplier<Integer> themeIdProvider;
  public final Supplier<Boolean> darkThemeProvider;

  public ThemedContextProvider(Supplier wrapperProvider, ValueSupplier themeIdProvider,
      ThemeFlagProvision darkThemeProvider) {
    this.wrapperProvider = wrapperProvider;
    this.themeIdProvider = themeIdProvider;
    this.darkThemeProvider = darkThemeProvider;
  }

  @Override
  public final Object get() {
    ContextThemeWrapper wrapper = wrapperProvider.get();
    // Both values are unboxed, so a null theme id or flag throws NullPointerException.
    int themeId = themeIdProvider.get();
    boolean dark = darkThemeProvider.get();
    if (dark) {
      return new ThemedContextWrapper(wrapper, themeId);
    }
    return new ContextThemeWrapper(wrapper, themeId);
  }
}
