/*
 * Turns a layout resource id plus its inflated root view(s) into the matching data-binding object
 * for the cc.dranovik.common layouts. A layout id is first folded through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local constant. The root view's tag is then checked against
 * the expected "layout/<name>_0" string, and the binding is constructed only on a match. Two
 * reverse tables give a layout id for a tag string and a property name for a numeric binding id.
 * Unknown layouts yield null, while a known layout with a missing or mismatched tag throws.
 */
package cc.dranovik.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.common.databinding.ActivityLinkedInAuthBindingImpl;
import cc.dranovik.common.databinding.BaseListBindingImpl;
import cc.dranovik.common.databinding.BaseListLayoutBindingImpl;
import cc.dranovik.common.databinding.FooterViewBindingImpl;
import cc.dranovik.common.databinding.FragmentBaseShareLayoutBindingImpl;
import cc.dranovik.common.databinding.FragmentDateAndTimePickerBindingImpl;
import cc.dranovik.app.databinding.FragmentEventRecommendBindingImpl;
import cc.dranovik.common.databinding.FragmentWebViewBindingImpl;
import cc.dranovik.common.databinding.LogoDoubleTextItemCommonBindingImpl;
import cc.dranovik.common.databinding.PhoneInputDialogBindingImpl;
import cc.dranovik.common.databinding.PhonefieldViewBindingImpl;
import cc.dranovik.common.databinding.ProgressButtonBindingImpl;
import cc.dranovik.common.databinding.ProgressImageButtonBindingImpl;
import cc.dranovik.common.databinding.ScrollPickerBindingImpl;
import cc.dranovik.common.databinding.SectionHeaderListBindingImpl;
import cc.dranovik.common.databinding.SmallBannerViewBindingImpl;
import cc.dranovik.common.databinding.UserSelectableRowBindingImpl;
import cc.dranovik.common.databinding.ViewItemPlaceholderBindingImpl;
import cc.dranovik.common.databinding.ViewLoadingCommonBindingImpl;
import cc.dranovik.common.databinding.ViewUsersListCheckRowBindingImpl;
import cc.dranovik.common.databinding.WebViewPopupMenuLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no per-instance state; the static tables below are filled once during class initialization
 * and only read afterwards, so all instances share them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids are small positive integers used only as switch labels. 0 is reserved because
   * SparseIntArray.get returns 0 for an absent key, so every constant here must stay above 0.
   */
  private static final int LAYOUT_ACTIVITYLINKEDINAUTH = 1;

  private static final int LAYOUT_BASELIST = 2;

  private static final int LAYOUT_BASELISTLAYOUT = 3;

  private static final int LAYOUT_FOOTERVIEW = 4;

  private static final int LAYOUT_FRAGMENTBASESHARELAYOUT = 5;

  private static final int LAYOUT_FRAGMENTDATEANDTIMEPICKER = 6;

  private static final int LAYOUT_FRAGMENTEVENTRECOMMEND = 7;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 8;

  private static final int LAYOUT_LOGODOUBLETEXTITEMCOMMON = 9;

  /**
   * PHONEFIELDVIEW is 11 and PHONEINPUTDIALOG is 10, so declaration order differs from numeric
   * order. Only uniqueness matters, since each value is matched by the switch case that names the
   * same constant.
   */
  private static final int LAYOUT_PHONEFIELDVIEW = 11;

  private static final int LAYOUT_PHONEINPUTDIALOG = 10;

  private static final int LAYOUT_PROGRESSBUTTON = 12;

  private static final int LAYOUT_PROGRESSIMAGEBUTTON = 13;

  private static final int LAYOUT_SCROLLPICKER = 14;

  private static final int LAYOUT_SECTIONHEADERLIST = 15;

  private static final int LAYOUT_SMALLBANNERVIEW = 16;

  /**
   * No constant takes 17 or 18. Those values appear in no table entry, so the lookup never
   * produces them.
   */
  private static final int LAYOUT_USERSELECTABLEROW = 19;

  private static final int LAYOUT_VIEWITEMPLACEHOLDER = 20;

  private static final int LAYOUT_VIEWLOADINGCOMMON = 21;

  private static final int LAYOUT_VIEWUSERSLISTCHECKROW = 22;

  private static final int LAYOUT_WEBVIEWPOPUPMENULAYOUT = 23;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The constructor
   * argument is only an initial capacity, not a limit on entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each line pairs a resource id with its local constant. A layout added to the switch but not
    // here is never reached, because getDataBinder returns null before switching when the lookup
    // yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.common.R.layout.activity_linked_in_auth, LAYOUT_ACTIVITYLINKEDINAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.common.R.layout.base_list, LAYOUT_BASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.common.R.layout.base_list_layout, LAYOUT_BASELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.common.R.layout.footer_view, LAYOUT_FOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.common.R.layout.fragment_base_share_layout, LAYOUT_FRAGMENTBASESHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.common.R.layout.fragment_date_and_time_picker, LAYOUT_FRAGMENTDATEANDTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.common.R.layout.fragment_event_recommend, LAYOUT_FRAGMENTEVENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.common.R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.common.R.layout.logo_double_text_item_common, LAYOUT_LOGODOUBLETEXTITEMCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.common.R.layout.phone_input_dialog, LAYOUT_PHONEINPUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.common.R.layout.phonefield_view, LAYOUT_PHONEFIELDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.common.R.layout.progress_button, LAYOUT_PROGRESSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.common.R.layout.progress_image_button, LAYOUT_PROGRESSIMAGEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.common.R.layout.scroll_picker, LAYOUT_SCROLLPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.common.R.layout.section_header_list, LAYOUT_SECTIONHEADERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.common.R.layout.small_banner_view, LAYOUT_SMALLBANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.common.R.layout.user_selectable_row, LAYOUT_USERSELECTABLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.common.R.layout.view_item_placeholder, LAYOUT_VIEWITEMPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.common.R.layout.view_loading_common, LAYOUT_VIEWLOADINGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.common.R.layout.view_users_list_check_row, LAYOUT_VIEWUSERSLISTCHECKROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.common.R.layout.web_view_popup_menu_layout, LAYOUT_WEBVIEWPOPUPMENULAYOUT);
  }

  /**
   * Builds the binding for a single inflated root. Example: layoutId R.layout.footer_view gives
   * local 4 (LAYOUT_FOOTERVIEW), the tag "layout/footer_view_0" matches, and a
   * FooterViewBindingImpl is returned. A layout id not in the table returns null without touching
   * the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for keys that were never put, which is how ids outside this
    // resource set are recognised.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. A view with no tag is therefore passed
      // over for foreign layouts but rejected with a RuntimeException for known ones.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls through. Reaching the
      // final return after the switch means the local id matched no case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLINKEDINAUTH: {
          // String.equals is called on the literal, so a tag that is not a String simply fails the
          // check rather than throwing a cast error. The expected value is the same key that
          // InnerLayoutIdLookup maps back to this layout.
          if("layout/activity_linked_in_auth_0".equals(tag)) {
            return new ActivityLinkedInAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_linked_in_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELIST: {
          if("layout/base_list_0".equals(tag)) {
            return new BaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELISTLAYOUT: {
          if("layout/base_list_layout_0".equals(tag)) {
            return new BaseListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERVIEW: {
          if("layout/footer_view_0".equals(tag)) {
            return new FooterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASESHARELAYOUT: {
          if("layout/fragment_base_share_layout_0".equals(tag)) {
            return new FragmentBaseShareLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_share_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATEANDTIMEPICKER: {
          if("layout/fragment_date_and_time_picker_0".equals(tag)) {
            return new FragmentDateAndTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date_and_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTRECOMMEND: {
          if("layout/fragment_event_recommend_0".equals(tag)) {
            return new FragmentEventRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGODOUBLETEXTITEMCOMMON: {
          if("layout/logo_double_text_item_common_0".equals(tag)) {
            // This binding and five others take a View array: phonefield_view, progress_button,
            // progress_image_button, section_header_list and view_users_list_check_row. The single
            // root is wrapped in a one-element array, so the same constructor serves both
            // getDataBinder overloads.
            return new LogoDoubleTextItemCommonBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for logo_double_text_item_common is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONEINPUTDIALOG: {
          if("layout/phone_input_dialog_0".equals(tag)) {
            return new PhoneInputDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phone_input_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONEFIELDVIEW: {
          if("layout/phonefield_view_0".equals(tag)) {
            return new PhonefieldViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for phonefield_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBUTTON: {
          if("layout/progress_button_0".equals(tag)) {
            return new ProgressButtonBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for progress_button is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSIMAGEBUTTON: {
          if("layout/progress_image_button_0".equals(tag)) {
            return new ProgressImageButtonBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for progress_image_button is invalid. Received: " + tag);
        }
        case  LAYOUT_SCROLLPICKER: {
          if("layout/scroll_picker_0".equals(tag)) {
            return new ScrollPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scroll_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONHEADERLIST: {
          if("layout/section_header_list_0".equals(tag)) {
            return new SectionHeaderListBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for section_header_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SMALLBANNERVIEW: {
          if("layout/small_banner_view_0".equals(tag)) {
            return new SmallBannerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for small_banner_view is invalid. Received: " + tag);
        }
        case  LAYOUT_USERSELECTABLEROW: {
          if("layout/user_selectable_row_0".equals(tag)) {
            return new UserSelectableRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_selectable_row is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMPLACEHOLDER: {
          if("layout/view_item_placeholder_0".equals(tag)) {
            return new ViewItemPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOADINGCOMMON: {
          if("layout/view_loading_common_0".equals(tag)) {
            return new ViewLoadingCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_loading_common is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUSERSLISTCHECKROW: {
          if("layout/view_users_list_check_row_0".equals(tag)) {
            return new ViewUsersListCheckRowBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_users_list_check_row is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEWPOPUPMENULAYOUT: {
          if("layout/web_view_popup_menu_layout_0".equals(tag)) {
            return new WebViewPopupMenuLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_view_popup_menu_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Array form, for bindings built from several root views. Only the six View-array layouts are
   * handled. Any other known layout id reaches the end of the switch and yields null, as an
   * unknown one does.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An absent or empty array yields null before any lookup, so views[0] below always exists.
    // Individual elements are not checked for null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id to local-constant fold as the single-view form; 0 again means the layout is
    // not from this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is validated; tags on the remaining views are not examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOGODOUBLETEXTITEMCOMMON: {
          if("layout/logo_double_text_item_common_0".equals(tag)) {
            return new LogoDoubleTextItemCommonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for logo_double_text_item_common is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONHEADERLIST: {
          if("layout/section_header_list_0".equals(tag)) {
            return new SectionHeaderListBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for section_header_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUSERSLISTCHECKROW: {
          if("layout/view_users_list_check_row_0".equals(tag)) {
            return new ViewUsersListCheckRowBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_users_list_check_row is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONEFIELDVIEW: {
          if("layout/phonefield_view_0".equals(tag)) {
            return new PhonefieldViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for phonefield_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBUTTON: {
          if("layout/progress_button_0".equals(tag)) {
            return new ProgressButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for progress_button is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSIMAGEBUTTON: {
          if("layout/progress_image_button_0".equals(tag)) {
            return new ProgressImageButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for progress_image_button is invalid. Received: " + tag);
        }
      }
    }
    // Covers unknown layout ids and known ones that have no array-based case, such as footer_view.
    return null;
  }

  /**
   * Maps a tag string of the form checked above back to its R.layout id. For example,
   * "layout/phone_input_dialog_0" gives R.layout.phone_input_dialog, while null or any unlisted
   * string gives 0, the same "not found" value the forward lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer. The HashMap is
    // therefore filled on the first tag query, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-property id into its name. Ids 0 to 20 resolve; any other id returns
   * null, because SparseArray.get yields null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call. The mapper from the androidx base adapters library
   * is the only dependency it names.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static initializer fills the id-to-name table on the first call to
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Id 0 maps to "_all". The remaining ids follow the character order of the property names,
      // from 1 for actionButtonVisibility to 20 for viewModel, so a name inserted mid-sequence
      // shifts every later id.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionButtonVisibility");
      sKeys.put(2, "adapter");
      sKeys.put(3, "buttonNextEnabled");
      sKeys.put(4, "checkBoxVisibility");
      sKeys.put(5, "checked");
      sKeys.put(6, "headerVisibility");
      sKeys.put(7, "hintViewVisible");
      sKeys.put(8, "mainText");
      sKeys.put(9, "photo");
      sKeys.put(10, "screenTitle");
      sKeys.put(11, "sendRecommendationButtonVisibility");
      sKeys.put(12, "siteModeText");
      sKeys.put(13, "statusLabelColor");
      sKeys.put(14, "statusLabelText");
      sKeys.put(15, "statusLabelTextColor");
      sKeys.put(16, "statusLabelVisibility");
      sKeys.put(17, "subText");
      sKeys.put(18, "subTextVisibility");
      sKeys.put(19, "title");
      sKeys.put(20, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder. Each key is the exact string a root view must
   * carry, and each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP then translates.
   * Changing a tag string here without changing the matching literal in the switch breaks the
   * round trip from tag to binding.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Written only by the static block and read only through getLayoutId. Its contents are
     * published to other threads by class initialization, and nothing writes to it afterwards.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each tag is the layout name with a "layout/" prefix and a "_0" suffix. For example,
      // "layout/activity_linked_in_auth_0" leads back to R.layout.activity_linked_in_auth and then
      // to local id 1.
      sKeys.put("layout/activity_linked_in_auth_0", cc.dranovik.common.R.layout.activity_linked_in_auth);
      sKeys.put("layout/base_list_0", cc.dranovik.common.R.layout.base_list);
      sKeys.put("layout/base_list_layout_0", cc.dranovik.common.R.layout.base_list_layout);
      sKeys.put("layout/footer_view_0", cc.dranovik.common.R.layout.footer_view);
      sKeys.put("layout/fragment_base_share_layout_0", cc.dranovik.common.R.layout.fragment_base_share_layout);
      sKeys.put("layout/fragment_date_and_time_picker_0", cc.dranovik.common.R.layout.fragment_date_and_time_picker);
      sKeys.put("layout/fragment_event_recommend_0", cc.dranovik.common.R.layout.fragment_event_recommend);
      sKeys.put("layout/fragment_web_view_0", cc.dranovik.common.R.layout.fragment_web_view);
      sKeys.put("layout/logo_double_text_item_common_0", cc.dranovik.common.R.layout.logo_double_text_item_common);
      sKeys.put("layout/phone_input_dialog_0", cc.dranovik.common.R.layout.phone_input_dialog);
      sKeys.put("layout/phonefield_view_0", cc.dranovik.common.R.layout.phonefield_view);
      sKeys.put("layout/progress_button_0", cc.dranovik.common.R.layout.progress_button);
      sKeys.put("layout/progress_image_button_0", cc.dranovik.common.R.layout.progress_image_button);
      sKeys.put("layout/scroll_picker_0", cc.dranovik.common.R.layout.scroll_picker);
      sKeys.put("layout/section_header_list_0", cc.dranovik.common.R.layout.section_header_list);
      sKeys.put("layout/small_banner_view_0", cc.dranovik.common.R.layout.small_banner_view);
      sKeys.put("layout/user_selectable_row_0", cc.dranovik.common.R.layout.user_selectable_row);
      sKeys.put("layout/view_item_placeholder_0", cc.dranovik.common.R.layout.view_item_placeholder);
      sKeys.put("layout/view_loading_common_0", cc.dranovik.common.R.layout.view_loading_common);
      sKeys.put("layout/view_users_list_check_row_0", cc.dranovik.common.R.layout.view_users_list_check_row);
      sKeys.put("layout/web_view_popup_menu_layout_0", cc.dranovik.common.R.layout.web_view_popup_menu_layout);
    }
  }
}
