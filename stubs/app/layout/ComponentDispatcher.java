// Stand-in for the bundled view renderer's ComponentDispatcher; the graph only builds it.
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

public class ComponentDispatcher {
  public ComponentDispatcher(ZProduct2 settings, SurfaceBinder surface, GroupBinder group, ListBinder list, ImageBinder image, LabelBinder label, IconBinder icon, ContentBinder content, InputBinder input, EmbedController embed, SwitchBinder switcher, FrameBinder frame, SliderBinder slider, TabsBinder tabs, IndicatorBinder indicator, PagerBinder pager, VideoBinder video, ExtraHandler extra, SeparatorBinder separator) {
  }
}
