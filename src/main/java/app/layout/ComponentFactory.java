/*
 * Assembles a ComponentDispatcher from nineteen providers: one for a ZProduct2 and eighteen for
 * the binders, the embed controller and the extra handler it needs. The constructor only stores
 * the providers, and nothing is resolved until get() runs. Each get() call asks every provider for
 * a value exactly once, in the order the fields are declared. It then hands all nineteen results
 * to the ComponentDispatcher constructor in that same order and returns the new dispatcher.
 * Whether those values are shared between calls depends on the providers themselves.
 */
package app.layout;

import dagger.internal.Factory;
import javax.inject.Provider;

import binding.ContentBinder;
import embedding.EmbedController;
import extras.ExtraHandler;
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

public final class ComponentFactory implements Factory {
	/**
	 * Supplies the ZProduct2 that becomes the dispatcher's first constructor argument.
	 */
	public final Provider<ZProduct2> settingsProvider;
	public final Provider<SurfaceBinder> surfaceBinderProvider;
	public final Provider<GroupBinder> groupBinderProvider;
	public final Provider<ListBinder> listBinderProvider;
	public final Provider<ImageBinder> imageBinderProvider;
	public final Provider<LabelBinder> labelBinderProvider;
	public final Provider<IconBinder> iconBinderProvider;
	public final Provider<ContentBinder> contentBinderProvider;
	public final Provider<InputBinder> inputBinderProvider;
	public final Provider<EmbedController> embedControllerProvider;
	public final Provider<SwitchBinder> switchBinderProvider;
	public final Provider<FrameBinder> frameBinderProvider;
	public final Provider<SliderBinder> sliderBinderProvider;
	public final Provider<TabsBinder> tabsBinderProvider;
	public final Provider<IndicatorBinder> indicatorBinderProvider;
	public final Provider<PagerBinder> pagerBinderProvider;
	public final Provider<VideoBinder> videoBinderProvider;
	public final Provider<ExtraHandler> extraHandlerProvider;
	public final Provider<SeparatorBinder> separatorBinderProvider;


	/**
	 * Stores each provider in its matching field without calling it, so building this factory
	 * creates none of the dependencies. A null provider is only noticed, as a
	 * NullPointerException, when get() reaches it.
	 */
	public ComponentFactory(Provider<ZProduct2> settingsProvider, Provider<SurfaceBinder> surfaceBinderProvider, Provider<GroupBinder> groupBinderProvider, Provider<ListBinder> listBinderProvider, Provider<ImageBinder> imageBinderProvider, Provider<LabelBinder> labelBinderProvider, Provider<IconBinder> iconBinderProvider, Provider<ContentBinder> contentBinderProvider, Provider<InputBinder> inputBinderProvider, Provider<EmbedController> embedControllerProvider, Provider<SwitchBinder> switchBinderProvider, Provider<FrameBinder> frameBinderProvider, Provider<SliderBinder> sliderBinderProvider, Provider<TabsBinder> tabsBinderProvider, Provider<IndicatorBinder> indicatorBinderProvider, Provider<PagerBinder> pagerBinderProvider, Provider<VideoBinder> videoBinderProvider, Provider<ExtraHandler> extraHandlerProvider, Provider<SeparatorBinder> separatorBinderProvider) {

		this.settingsProvider = settingsProvider;
		this.surfaceBinderProvider = surfaceBinderProvider;
		this.groupBinderProvider = groupBinderProvider;
		this.listBinderProvider = listBinderProvider;
		this.imageBinderProvider = imageBinderProvider;
		this.labelBinderProvider = labelBinderProvider;
		this.iconBinderProvider = iconBinderProvider;
		this.contentBinderProvider = contentBinderProvider;
		this.inputBinderProvider = inputBinderProvider;
		this.embedControllerProvider = embedControllerProvider;
		this.switchBinderProvider = switchBinderProvider;
		this.frameBinderProvider = frameBinderProvider;
		this.sliderBinderProvider = sliderBinderProvider;
		this.tabsBinderProvider = tabsBinderProvider;
		this.indicatorBinderProvider = indicatorBinderProvider;
		this.pagerBinderProvider = pagerBinderProvider;
		this.videoBinderProvider = videoBinderProvider;
		this.extraHandlerProvider = extraHandlerProvider;
		this.separatorBinderProvider = separatorBinderProvider;
	}

	@Override
	public Object get() {
		// All values are resolved before anything is constructed, so a provider that throws aborts
		// the call before any ComponentDispatcher exists. The settings value is fetched first and
		// the separator binder last.
		ZProduct2 settings = settingsProvider.get();
		SurfaceBinder surfaceBinder = surfaceBinderProvider.get();
		GroupBinder groupBinder = groupBinderProvider.get();
		ListBinder listBinder = listBinderProvider.get();
		ImageBinder imageBinder = imageBinderProvider.get();
		LabelBinder labelBinder = labelBinderProvider.get();
		IconBinder iconBinder = iconBinderProvider.get();
		ContentBinder contentBinder = contentBinderProvider.get();
		InputBinder inputBinder = inputBinderProvider.get();
		EmbedController embedController = embedControllerProvider.get();
		SwitchBinder switchBinder = switchBinderProvider.get();
		FrameBinder frameBinder = frameBinderProvider.get();
		SliderBinder sliderBinder = sliderBinderProvider.get();
		TabsBinder tabsBinder = tabsBinderProvider.get();
		IndicatorBinder indicatorBinder = indicatorBinderProvider.get();
		PagerBinder pagerBinder = pagerBinderProvider.get();
		VideoBinder videoBinder = videoBinderProvider.get();
		ExtraHandler extraHandler = extraHandlerProvider.get();
		SeparatorBinder separatorBinder = separatorBinderProvider.get();
		// Arguments are passed by position in the same order as the fields, and that order has to
		// match the ComponentDispatcher constructor's parameter order. Every call builds a new
		// dispatcher, and this factory keeps no reference to it.
		return new ComponentDispatcher(settings, surfaceBinder, groupBinder, listBinder, imageBinder, labelBinder, iconBinder, contentBinder, inputBinder, embedController, switchBinder, frameBinder, sliderBinder, tabsBinder, indicatorBinder, pagerBinder, videoBinder, extraHandler, separatorBinder);
	}
}
