/*
 * Covers the layout factories: view factories built on a ViewHost, the component factory with its
 * nineteen providers, kinded factories whose int selects the product, and singleton holders. Each
 * view factory must create a new view of its exact class on the host's context. ComponentFactory
 * must call every provider exactly once, in argument order, when it builds the dispatcher. The
 * content-binder kind must receive its normalizer provider without calling it.
 */
package app.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;

import binding.ContentBinder;
import controls.PageView;
import controls.SheetView;
import creation.ViewProducer;
import creation.ViewStore;
import data.DataStore;
import embedding.EmbedController;
import execution.EventDispatcher;
import execution.ExecutionContext;
import execution.InputValidator;
import execution.TaskExecutor;
import extras.ExtraHandler;
import importing.Importer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ForkJoinPool;
import javax.inject.Provider;
import layout.ContextService;
import layout.ServiceSettings;
import media.MediaSource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import parts.ContentLoader;
import parts.EventHandler;
import parts.FrameBinder;
import parts.GroupBinder;
import parts.IconBinder;
import parts.ImageBinder;
import parts.IndicatorBinder;
import parts.InputBinder;
import parts.LabelBinder;
import parts.ListBinder;
import parts.PagerBinder;
import parts.SeparatorBinder;
import parts.SliderBinder;
import parts.SurfaceBinder;
import parts.SwitchBinder;
import parts.TabsBinder;
import parts.VideoBinder;
import previews.PreviewLoader;
import previews.PreviewRenderer;
import settings.Settings;
import widgets.BadgeView;
import widgets.BlockView;
import widgets.BoxView;
import widgets.CellView;
import widgets.ChipView;
import widgets.FieldView;
import widgets.LaneView;
import widgets.PaneView;
import widgets.PlateView;
import widgets.RowView;
import widgets.ShelfView;
import widgets.SlotView;
import widgets.StripView;
import widgets.TileView;
import widgets.ZoneView;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutFactoriesTest {
  private final Context app = RuntimeEnvironment.getApplication();

  @Test
  public void eachViewFactoryCreatesItsViewForEachKind() {
    // ContextFactory builds the host from its three suppliers, and the host's context is the
    // application.
    ViewHost host = (ViewHost) new ContextFactory(() -> app, ViewStore::new, ZProduct2::new).get();
    assertSame(app, host.context);
    // Each pair is a factory and the exact class it must create. Kinds 0 and 1 of one factory give
    // different classes, and ViewFactory11 kind 1 takes an EmbedController as owner.
    Object[][] cases = {
        {new ViewFactory(host, 0), BoxView.class}, {new ViewFactory(host, 1), StripView.class},
        {new ViewFactory2(host), TileView.class}, {new BlockViewFactory(host), BlockView.class},
        {new SlotViewFactory(host), SlotView.class}, {new CellViewFactory(host), CellView.class},
        {new PaneViewFactory(host), PaneView.class}, {new ViewFactory7(host, 0), FieldView.class},
        {new ViewFactory7(host, 1), SheetView.class}, {new ViewFactory8(host), TileView.class},
        {new ShelfViewFactory(host), ShelfView.class}, {new RowViewFactory(host), RowView.class},
        {new ViewFactory11(host, 0), LaneView.class},
        {new ViewFactory11(new EmbedController(app), 1), PageView.class},
        {new ChipViewFactory(host), ChipView.class}, {new BadgeViewFactory(host), BadgeView.class},
        {new PlateViewFactory(host), PlateView.class}, {new ZoneViewFactory(host), ZoneView.class},
    };
    for (Object[] c : cases) {
      ViewProducer producer = (ViewProducer) c[0];
      View view = producer.createView();
      assertEquals(c[1], view.getClass());
      assertSame(app, view.getContext());
      // A second createView gives another instance, so no factory caches its view.
      assertNotSame(view, producer.createView());
    }
  }

  @Test(expected = ClassCastException.class)
  public void laneFactoryRejectsAnOwnerOfTheOtherKind() {
    ViewHost host = new ViewHost(app, new ViewStore(), new ZProduct2());
    // Kind 1 casts its owner to the embedding kind, so a plain ViewHost fails the cast.
    new ViewFactory11(host, 1).createView();
  }

  @Test
  public void componentFactoryResolvesEveryProviderOnceInOrder() {
    List<Integer> order = new ArrayList<>();
    // Position 7 is null, so building the dispatcher must accept a null product from one provider.
    Object[] values = {
        new ZProduct2(), new SurfaceBinder(), new GroupBinder(), new ListBinder(), new ImageBinder(),
        new LabelBinder(), new IconBinder(), null, new InputBinder(), new EmbedController(app),
        new SwitchBinder(), new FrameBinder(), new SliderBinder(), new TabsBinder(), new IndicatorBinder(),
        new PagerBinder(), new VideoBinder(), new ExtraHandler(), new SeparatorBinder(),
    };
    Provider[] p = new Provider[values.length];
    for (int i = 0; i < p.length; i++) {
      // Each lambda captures its own index through this local, so it can record which provider
      // ran.
      int index = i;
      p[i] = () -> {
        order.add(index);
        return values[index];
      };
    }
    Object dispatcher = new ComponentFactory(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8], p[9],
        p[10], p[11], p[12], p[13], p[14], p[15], p[16], p[17], p[18]).get();
    assertTrue(dispatcher instanceof ComponentDispatcher);
    // Nineteen entries reading 0 to 18 mean each provider was called once, left to right.
    assertEquals(19, order.size());
    for (int i = 0; i < 19; i++) {
      assertEquals(i, (int) order.get(i));
    }
  }

  @Test
  public void kindedFactoriesYieldTheirObjects() {
    // A provider returning null is enough here: the renderer is still built.
    Provider<ComponentDispatcher> dispatcher = () -> null;
    assertTrue(new PairFactory(MediaSource::new, MediaSource::new, 0).get() instanceof ProviderPair);
    assertTrue(new PairFactory(LooperScheduler::new, dispatcher, 1).get() instanceof PreviewRenderer);
    assertTrue(new ServiceFactory(TaskExecutor::new, ForkJoinPool::commonPool, 0).get()
        instanceof Downloader);
    assertTrue(new ServiceFactory(LooperScheduler::new, () -> null, 1).get() instanceof PreviewLoader);
    assertTrue(new ViewModelFactory(ExecutionContext::new, InputValidator::new, EventDispatcher::new,
        EventHandler::new, 0).get() instanceof ScreenModel);
    // Two classes are named ServiceFactory, so this one is written with its full package.
    assertTrue(new app.di.factory.ServiceFactory(DataStore::new, Settings::new, 0).get()
        instanceof app.di.factory.Service);
    assertTrue(new app.di.factory.ServiceFactory(() -> app, ServiceSettings::new, 1).get()
        instanceof ContextService);
  }

  @Test
  public void contentBinderGetsTheNormalizerProviderUnresolved() {
    int[] calls = {0};
    Provider normalizer = () -> {
      calls[0]++;
      return new Object();
    };
    ViewHost host = new ViewHost(app, new ViewStore(), new ZProduct2());
    Object binder = new ViewModelFactory(ContentLoader::new, () -> host, normalizer, Importer::new, 1).get();
    assertTrue(binder instanceof ContentBinder);
    // Zero calls means the binder receives the provider itself and does not resolve it while being
    // built.
    assertEquals(0, calls[0]);
  }

  @Test
  public void singletonProvidersYieldANewProductPerCall() {
    Provider[] providers = {SingletonProvider1.Holder.INSTANCE, SingletonProvider2.Holder.INSTANCE,
        SingletonProvider3.Holder.INSTANCE, SingletonProvider4.Holder.INSTANCE};
    Class[] products = {ZProduct1.class, ZProduct2.class, ZProduct3.class, ZProduct4.class};
    for (int i = 0; i < providers.length; i++) {
      Object first = providers[i].get();
      assertEquals(products[i], first.getClass());
      // Despite the holder names, each get returns a new object of the paired class.
      assertNotSame(first, providers[i].get());
    }
  }
}
