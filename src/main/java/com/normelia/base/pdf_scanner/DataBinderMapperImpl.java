/*
 * Turns an inflated view into the matching typed data-binding object, and turns binding names and
 * layout tags into ids and back. A caller passes a layout resource id, which
 * INTERNAL_LAYOUT_ID_LOOKUP turns into a small index from 1 to 32. The index picks a switch case,
 * and that case checks the root view's tag string before it builds a binding class. Two lazily
 * loaded holder classes hold the reverse tables: binding ids to property names, and root tags to
 * layout ids. The layout tables share no mutable state once they are filled, and the rest of the
 * class only reads them.
 */
package com.normelia.base.pdf_scanner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ActivityGalleryNewBinding;
import app.binding.ActivityGetListBinding;
import app.binding.AfterPreviewCropBinding;
import app.binding.AllDocsBinding;
import app.binding.CameraBinding;
import app.binding.CameraScreenBinding;
import app.binding.DocsCameraBindingImpl;
import app.binding.CropPreviewBinding;
import app.binding.DeleteDialogBinding;
import app.binding.ExitDialogBinding;
import app.binding.ExportOptionsBinding;
import app.binding.FilterThumbBinding;
import app.binding.FolderBinding;
import app.binding.FragmentHomeBinding;
import app.binding.FragmentRecentBinding;
import app.binding.FragmentSelectedPicsBinding;
import app.binding.ImagePathItemBinding;
import app.binding.ImageTextItemBinding;
import app.binding.IconTextBindingImpl;
import app.binding.ImageViewerBinding;
import app.binding.ImagesBinding;
import app.binding.ItemPreviewBinding;
import app.binding.MainNavBinding;
import app.binding.OnboardingBinding;
import app.binding.PdfItemBinding;
import app.binding.PremiumBinding;
import app.binding.RateUsBinding;
import app.binding.RatingBinding;
import app.binding.RenameDialogBinding;
import app.binding.SaveSuccessBinding;
import app.binding.SearchBinding;
import app.binding.ShareDialogBinding;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds four lookup tables that must agree: the index constants, INTERNAL_LAYOUT_ID_LOOKUP, the
 * switch in getDataBinder, and InnerLayoutIdLookup. Adding a layout means one new constant, one
 * put in each table and one switch case, all using the same tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder treats a value of 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYCROP = 1;

  private static final int LAYOUT_ACTIVITYGALLERYNEW = 2;

  private static final int LAYOUT_ACTIVITYGETLIST = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYONBOARDING = 5;

  private static final int LAYOUT_FEEDBACKDIALOG = 6;

  private static final int LAYOUT_FRAGMENTBOOK = 7;

  private static final int LAYOUT_FRAGMENTCROPPINGIMAGEPAGER = 8;

  private static final int LAYOUT_FRAGMENTDELETE = 9;

  private static final int LAYOUT_FRAGMENTDOCS = 10;

  private static final int LAYOUT_FRAGMENTEXIT = 11;

  private static final int LAYOUT_FRAGMENTFILE = 12;

  private static final int LAYOUT_FRAGMENTFOLDER = 13;

  private static final int LAYOUT_FRAGMENTHOME = 14;

  private static final int LAYOUT_FRAGMENTIDSCAN = 15;

  private static final int LAYOUT_FRAGMENTIMAGEVIEWPAGER = 16;

  private static final int LAYOUT_FRAGMENTMENUOPTIONS = 17;

  private static final int LAYOUT_FRAGMENTPDFVIEWER = 18;

  private static final int LAYOUT_FRAGMENTPICTURES = 19;

  private static final int LAYOUT_FRAGMENTRATEUS = 20;

  private static final int LAYOUT_FRAGMENTRECENT = 21;

  private static final int LAYOUT_FRAGMENTRENAME = 22;

  private static final int LAYOUT_FRAGMENTSAVE = 23;

  private static final int LAYOUT_FRAGMENTSEARCH = 24;

  private static final int LAYOUT_FRAGMENTSELECTEDPICS = 25;

  private static final int LAYOUT_FRAGMENTSETTING = 26;

  private static final int LAYOUT_FRAGMENTSHARE = 27;

  private static final int LAYOUT_ITEMFILTERTHUMB = 28;

  private static final int LAYOUT_ITEMFOLDER = 29;

  private static final int LAYOUT_ITEMPIC = 30;

  private static final int LAYOUT_ITEMSELECTEDPICS = 31;

  /**
   * This is the highest index, so there are 32 layouts in all, which matches the initial capacity
   * given to both INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ONBOARDINGFRAGMENT = 32;

  // Maps layout resource ids to the internal binding indices above
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each resource id is put once. A second put with the same key would quietly replace the
    // earlier index, so every layout here must have its own resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_new, LAYOUT_ACTIVITYGALLERYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_list, LAYOUT_ACTIVITYGETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedbackdialog, LAYOUT_FEEDBACKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book, LAYOUT_FRAGMENTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cropping_image_pager, LAYOUT_FRAGMENTCROPPINGIMAGEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete, LAYOUT_FRAGMENTDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_docs, LAYOUT_FRAGMENTDOCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exit, LAYOUT_FRAGMENTEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file, LAYOUT_FRAGMENTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_folder, LAYOUT_FRAGMENTFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_id_scan, LAYOUT_FRAGMENTIDSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_view_pager, LAYOUT_FRAGMENTIMAGEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_options, LAYOUT_FRAGMENTMENUOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf_viewer, LAYOUT_FRAGMENTPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pictures, LAYOUT_FRAGMENTPICTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rateus, LAYOUT_FRAGMENTRATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent, LAYOUT_FRAGMENTRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rename, LAYOUT_FRAGMENTRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save, LAYOUT_FRAGMENTSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selected_pics, LAYOUT_FRAGMENTSELECTEDPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share, LAYOUT_FRAGMENTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_thumb, LAYOUT_ITEMFILTERTHUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_folder, LAYOUT_ITEMFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pic, LAYOUT_ITEMPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_pics, LAYOUT_ITEMSELECTEDPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_fragment, LAYOUT_ONBOARDINGFRAGMENT);
  }

  /**
   * Returns a one-element list holding the androidx base-adapters mapper, so that mapper is
   * offered as a dependency alongside this one. A new list is built on each call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. For example, layoutId R.layout.fragment_home gives
   * index 14. If the view's tag is "layout/fragment_home_0", the result is a new
   * FragmentHomeBinding. Any other non-null tag throws IllegalArgumentException, a null tag throws
   * RuntimeException, and a layout id that is not in the table returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table comes back as 0 from SparseIntArray.get rather than
    // failing, so the check below is the only filter for unknown layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only for known layouts. For an unknown layout, a view with no tag does not
    // throw and simply falls through to the null return.
    if(localizedLayoutId > 0) {
      // The root tag is compared as a string, and equals is called on the literal, so a tag of any
      // other type, such as an Integer, never matches and leads to the invalid-tag exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an exact, case-sensitive match on the tag builds the
      // binding, and anything else throws with the received tag in the message. The class built is
      // the one named in each case, and its name need not resemble the layout name.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCROP: {
          if ("layout/activity_crop_0".equals(tag)) {
            // activity_crop is bound by CropPreviewBinding. The switch, not the names, decides
            // which binding class serves which layout.
            return new CropPreviewBinding(component, view);
          }
          // The message includes the received tag, so a view inflated from another layout, or a
          // renamed tag, can be traced from the exception text.
          throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERYNEW: {
          if ("layout/activity_gallery_new_0".equals(tag)) {
            return new ActivityGalleryNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETLIST: {
          if ("layout/activity_get_list_0".equals(tag)) {
            return new ActivityGetListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_list is invalid. Received: " + tag);
        }
        // activity_main is bound by MainNavBinding, so code that inflates activity_main through
        // this mapper gets that type back.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainNavBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_on_boarding_0".equals(tag)) {
            return new OnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKDIALOG: {
          if ("layout/feedbackdialog_0".equals(tag)) {
            return new RateUsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feedbackdialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOK: {
          if ("layout/fragment_book_0".equals(tag)) {
            return new CameraScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCROPPINGIMAGEPAGER: {
          if ("layout/fragment_cropping_image_pager_0".equals(tag)) {
            return new AfterPreviewCropBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cropping_image_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETE: {
          if ("layout/fragment_delete_0".equals(tag)) {
            return new DeleteDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCS: {
          if ("layout/fragment_docs_0".equals(tag)) {
            // Three layouts in this switch get a class ending in Impl (here, fragment_docs), while
            // the rest get a class without that suffix. The only thing callers receive is the
            // ViewDataBinding return type.
            return new DocsCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_docs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXIT: {
          if ("layout/fragment_exit_0".equals(tag)) {
            return new ExitDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILE: {
          if ("layout/fragment_file_0".equals(tag)) {
            return new AllDocsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLDER: {
          if ("layout/fragment_folder_0".equals(tag)) {
            return new FolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIDSCAN: {
          if ("layout/fragment_id_scan_0".equals(tag)) {
            return new CameraBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_id_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEVIEWPAGER: {
          if ("layout/fragment_image_view_pager_0".equals(tag)) {
            return new ImageViewerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENUOPTIONS: {
          if ("layout/fragment_menu_options_0".equals(tag)) {
            return new ShareDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDFVIEWER: {
          if ("layout/fragment_pdf_viewer_0".equals(tag)) {
            return new PdfItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICTURES: {
          if ("layout/fragment_pictures_0".equals(tag)) {
            return new ImagesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pictures is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATEUS: {
          if ("layout/fragment_rateus_0".equals(tag)) {
            return new RatingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rateus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENT: {
          if ("layout/fragment_recent_0".equals(tag)) {
            return new FragmentRecentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRENAME: {
          if ("layout/fragment_rename_0".equals(tag)) {
            return new RenameDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVE: {
          if ("layout/fragment_save_0".equals(tag)) {
            return new ExportOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_save is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new SearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTEDPICS: {
          if ("layout/fragment_selected_pics_0".equals(tag)) {
            return new FragmentSelectedPicsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selected_pics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new PremiumBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARE: {
          if ("layout/fragment_share_0".equals(tag)) {
            return new SaveSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERTHUMB: {
          if ("layout/item_filter_thumb_0".equals(tag)) {
            return new FilterThumbBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_thumb is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLDER: {
          if ("layout/item_folder_0".equals(tag)) {
            return new ItemPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPIC: {
          if ("layout/item_pic_0".equals(tag)) {
            return new ImageTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTEDPICS: {
          if ("layout/item_selected_pics_0".equals(tag)) {
            return new ImagePathItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selected_pics is invalid. Received: " + tag);
        }
        // The last index is 32. A new layout needs its own index above this one and a matching
        // case placed in this switch.
        case  LAYOUT_ONBOARDINGFRAGMENT: {
          if ("layout/onboarding_fragment_0".equals(tag)) {
            return new IconTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every known index
    // either returns a binding or throws inside its case.
    return null;
  }

  /**
   * Overload for layouts with several root views. It looks up the layout and reads the first
   * view's tag, but it builds no binding for any of the 32 layouts.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null at once, before the index views[0] below could throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Any call that gets past the null-tag check, whether its layout is known or unknown, ends
    // here with null.
    return null;
  }

  /**
   * Turns a binding property id back into its name. An id not put in InnerBrLookup gives null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Gives the layout id for a root tag such as "layout/activity_main_0", or 0 for any other tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early for a null tag, so a null is never looked up as a key. HashMap accepts a null
    // key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is checked for null before it is unboxed, so an unknown tag such as
    // "layout/unknown_0" gives 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A nested holder class. Its table is filled the first time sKeys is used, typically on the
   * first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds eight entries, one for each put below, with the capacity sized to that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // BR._all is given the name "_all", so convertBrIdToString gives it a name like any other
      // property id.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.enabled, "enabled");
      sKeys.put(BR.filter, "filter");
      sKeys.put(BR.imagePath, "imagePath");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.showControls, "showControls");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.visible, "visible");
    }
  }

  /**
   * A holder class for the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by root tag rather than
   * resource id. It is loaded on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against. If a tag changes in one
     * place but not the other, getLayoutId and getDataBinder disagree about that layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each tag is the layout name between the prefix "layout/" and the suffix "_0". For example,
      // "layout/activity_crop_0" maps to R.layout.activity_crop, which INTERNAL_LAYOUT_ID_LOOKUP
      // then maps to index 1.
      sKeys.put("layout/activity_crop_0", R.layout.activity_crop);
      sKeys.put("layout/activity_gallery_new_0", R.layout.activity_gallery_new);
      sKeys.put("layout/activity_get_list_0", R.layout.activity_get_list);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_on_boarding_0", R.layout.activity_on_boarding);
      sKeys.put("layout/feedbackdialog_0", R.layout.feedbackdialog);
      sKeys.put("layout/fragment_book_0", R.layout.fragment_book);
      sKeys.put("layout/fragment_cropping_image_pager_0", R.layout.fragment_cropping_image_pager);
      sKeys.put("layout/fragment_delete_0", R.layout.fragment_delete);
      sKeys.put("layout/fragment_docs_0", R.layout.fragment_docs);
      sKeys.put("layout/fragment_exit_0", R.layout.fragment_exit);
      sKeys.put("layout/fragment_file_0", R.layout.fragment_file);
      sKeys.put("layout/fragment_folder_0", R.layout.fragment_folder);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_id_scan_0", R.layout.fragment_id_scan);
      sKeys.put("layout/fragment_image_view_pager_0", R.layout.fragment_image_view_pager);
      sKeys.put("layout/fragment_menu_options_0", R.layout.fragment_menu_options);
      sKeys.put("layout/fragment_pdf_viewer_0", R.layout.fragment_pdf_viewer);
      sKeys.put("layout/fragment_pictures_0", R.layout.fragment_pictures);
      sKeys.put("layout/fragment_rateus_0", R.layout.fragment_rateus);
      sKeys.put("layout/fragment_recent_0", R.layout.fragment_recent);
      sKeys.put("layout/fragment_rename_0", R.layout.fragment_rename);
      sKeys.put("layout/fragment_save_0", R.layout.fragment_save);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_selected_pics_0", R.layout.fragment_selected_pics);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_share_0", R.layout.fragment_share);
      sKeys.put("layout/item_filter_thumb_0", R.layout.item_filter_thumb);
      sKeys.put("layout/item_folder_0", R.layout.item_folder);
      sKeys.put("layout/item_pic_0", R.layout.item_pic);
      sKeys.put("layout/item_selected_pics_0", R.layout.item_selected_pics);
      // This is the last of the 32 tag entries. A tag added here also needs a put in
      // INTERNAL_LAYOUT_ID_LOOKUP and a case in getDataBinder, or getLayoutId returns an id that
      // getDataBinder cannot build a binding for.
      sKeys.put("layout/onboarding_fragment_0", R.layout.onboarding_fragment);
    }
  }
}
