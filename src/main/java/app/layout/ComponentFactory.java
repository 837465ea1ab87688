package app.layout;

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

/**
 * Builds a ComponentDispatcher from nineteen providers: the settings, plus one for each binder,
 * controller or handler the dispatcher takes.
 */
public final class ComponentFactory implements fi.c_2 {
	public final gi.a_2<ZProduct2> settingsProvider;
	public final gi.a_2<SurfaceBinder> surfaceBinderProvider;
	public final gi.a_2<GroupBinder> groupBinderProvider;
	public final gi.a_2<ListBinder> listBinderProvider;
	public final gi.a_2<ImageBinder> imageBinderProvider;
	public final gi.a_2<LabelBinder> labelBinderProvider;
	public final gi.a_2<IconBinder> iconBinderProvider;
	public final gi.a_2<ContentBinder> contentBinderProvider;
	public final gi.a_2<InputBinder> inputBinderProvider;
	public final gi.a_2<EmbedController> embedControllerProvider;
	public final gi.a_2<SwitchBinder> switchBinderProvider;
	public final gi.a_2<FrameBinder> frameBinderProvider;
	public final gi.a_2<SliderBinder> sliderBinderProvider;
	public final gi.a_2<TabsBinder> tabsBinderProvider;
	public final gi.a_2<IndicatorBinder> indicatorBinderProvider;
	public final gi.a_2<PagerBinder> pagerBinderProvider;
	public final gi.a_2<VideoBinder> videoBinderProvider;
	public final gi.a_2<ExtraHandler> extraHandlerProvider;
	public final gi.a_2<SeparatorBinder> separatorBinderProvider;


	/**
	 * Parameter order matches both the field order and the argument order of the
	 * ComponentDispatcher call in get(); keep all three in step when adding or removing a
	 * provider.
	 */
	public ComponentFactory(gi.a_2<ZProduct2> settingsProvider, gi.a_2<SurfaceBinder> surfaceBinderProvider, gi.a_2<GroupBinder> groupBinderProvider, gi.a_2<ListBinder> listBinderProvider, gi.a_2<ImageBinder> imageBinderProvider, gi.a_2<LabelBinder> labelBinderProvider, gi.a_2<IconBinder> iconBinderProvider, gi.a_2<ContentBinder> contentBinderProvider, gi.a_2<InputBinder> inputBinderProvider, gi.a_2<EmbedController> embedControllerProvider, gi.a_2<SwitchBinder> switchBinderProvider, gi.a_2<FrameBinder> frameBinderProvider, gi.a_2<SliderBinder> sliderBinderProvider, gi.a_2<TabsBinder> tabsBinderProvider, gi.a_2<IndicatorBinder> indicatorBinderProvider, gi.a_2<PagerBinder> pagerBinderProvider, gi.a_2<VideoBinder> videoBinderProvider, gi.a_2<ExtraHandler> extraHandlerProvider, gi.a_2<SeparatorBinder> separatorBinderProvider) {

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

	/**
	 * Every call resolves all nineteen providers, in field order, and returns a new
	 * ComponentDispatcher. Nothing is cached here, so any sharing of binder instances comes from
	 * the providers themselves. If one provider throws, no dispatcher is built, and values already
	 * resolved in this call are dropped.
	 */
	@Override
	public Object get() {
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
		// Arguments are positional and must follow the ComponentDispatcher constructor's order;
		// settings comes first, separatorBinder last.
		return new ComponentDispatcher(settings, surfaceBinder, groupBinder, listBinder, imageBinder, labelBinder, iconBinder, contentBinder, inputBinder, embedController, switchBinder, frameBinder, sliderBinder, tabsBinder, indicatorBinder, pagerBinder, videoBinder, extraHandler, separatorBinder);
	}
}
