/*
 * Builds the component graph by hand: an AppComponent from a module and the application context,
 * an activity component on top of it, then a fragment component. It reads products from their
 * providers and checks scoped ones by asking twice and comparing identity. The theme id given to
 * the activity component feeds the context provider. That provider wraps the given wrapper in a
 * ContextThemeWrapper, or in ThemedContextWrapper once the module's dark flag is set.
 * RenderScriptProvider chooses its product by an integer kind.
 */
package app.injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.renderscript.RenderScript;
import android.view.ContextThemeWrapper;

import di.ValueSupplier;
import items.ItemRegistry;
import java.util.ArrayList;
import modules.ActivityModule;
import modules.AppModule;
import modules.ThemeFlagProvision;
import modules.ThemeModule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import storage.InstanceRegistry;
import theme.ThemedContextWrapper;
import view.FragmentModule;
import view.ViewBinder;
import viewstate.ViewState;

// A plain Application hosts these tests.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppComponentTest {
  /**
   * A real platform theme id, so getThemeResId can be compared with the id the context provider
   * was given.
   */
  private static final int THEME = android.R.style.Theme_Material_Light;

  private final Context app = RuntimeEnvironment.getApplication();

  @Test
  public void buildsTheAppActivityAndFragmentGraphs() {
    AppComponent appComponent = new AppComponent(new AppModule(), app);
    ContextThemeWrapper wrapper = new ContextThemeWrapper(app, 0);
    AppComponent.ActivityComponentImpl activity = new AppComponent.ActivityComponentImpl(
        appComponent, new ActivityModule(), wrapper, THEME, new ThemeModule(), new ViewState());
    AppComponent.FragmentComponentImpl fragment =
        new AppComponent.FragmentComponentImpl(activity, new FragmentModule());

    // The view binder resolves through the placeholder filled at the end of the constructor.
    ViewBinder binder = activity.getViewBinder();
    assertNotNull(binder);
    // A repeated call returns the same binder, so it is built once and then held.
    assertSame(binder, activity.getViewBinder());
    assertNotNull(activity.getTracker());
    assertSame(activity.getViewPreloader(), activity.getViewPreloader());

    // Products of the in-tree providers, as the graph wires them.
    assertNotNull(activity.hostControllerProvider.get());
    assertNotNull(activity.itemRegistryProvider.get());
    assertNotNull(fragment.variableControllerProvider.get());
    // The provider wraps the activity's wrapper, not the application, and applies the theme passed
    // to the activity component.
    ContextThemeWrapper themed = (ContextThemeWrapper) activity.contextProvider.get();
    assertSame(wrapper, themed.getBaseContext());
    assertEquals(THEME, themed.getThemeResId());

    // InstanceProvider's product is read as the registry the field names.
    InstanceRegistry registry = appComponent.instanceRegistryProvider.get();
    // Two reads give one registry, so the app-level provider keeps a single instance.
    assertSame(registry, appComponent.instanceRegistryProvider.get());
  }

  @Test(expected = NullPointerException.class)
  public void nullThemeIdFailsOnFirstContextRequest() {
    AppComponent appComponent = new AppComponent(new AppModule(), app);
    AppComponent.ActivityComponentImpl activity = new AppComponent.ActivityComponentImpl(
        appComponent, new ActivityModule(), new ContextThemeWrapper(app, 0), null, new ThemeModule(),
        new ViewState());
    // The constructor accepts the null theme id; the NullPointerException appears only when the
    // context is first requested.
    activity.contextProvider.get();
  }

  @Test
  public void themedContextWrapsTheGivenTheme() {
    ContextThemeWrapper wrapper = new ContextThemeWrapper(app, 0);
    ActivityModule module = new ActivityModule();
    // The flag provision sees the module's darkTheme field at each get, so flipping it between
    // calls changes the wrapper class.
    ThemedContextProvider provider = new ThemedContextProvider(
        ValueSupplier.of(wrapper), ValueSupplier.of(THEME), new ThemeFlagProvision(module));

    ContextThemeWrapper plain = (ContextThemeWrapper) provider.get();
    // With the flag off, the product is exactly ContextThemeWrapper and not a subclass.
    assertEquals(ContextThemeWrapper.class, plain.getClass());
    assertSame(wrapper, plain.getBaseContext());
    assertEquals(THEME, plain.getThemeResId());

    module.darkTheme = true;
    ContextThemeWrapper themed = (ContextThemeWrapper) provider.get();
    assertTrue(themed instanceof ThemedContextWrapper);
    assertSame(wrapper, themed.getBaseContext());
    assertEquals(THEME, themed.getThemeResId());
  }

  @Test
  public void renderScriptProviderYieldsAContextOrARegistry() {
    // Robolectric shadows RenderScript creation, so a real RenderScript object comes back.
    Object rs = new RenderScriptProvider(ValueSupplier.of(new ContextThemeWrapper(app, 0)), 0).get();
    assertTrue(rs instanceof RenderScript);

    // Kind 1 yields an ItemRegistry from a list supplier, while kind 0 above yields RenderScript
    // from a context.
    Object registry = new RenderScriptProvider(ValueSupplier.of(new ArrayList<>()), 1).get();
    assertTrue(registry instanceof ItemRegistry);
  }
}
