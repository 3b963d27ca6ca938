/*
 * Resolves Android layout resource ids and layout root tags to this module's binding classes, and
 * BR property ids back to their names. Both getDataBinder overloads first turn the layout id into
 * a small local code through INTERNAL_LAYOUT_ID_LOOKUP. They then require the root view's tag to
 * equal the expected "layout/<name>_0" string before constructing the matching binding.
 * getLayoutId and convertBrIdToString read static tables held in two nested classes.
 * collectDependencies returns two further mappers, one for the data binding base adapters and one
 * for the cc.dranovik.common module.
 */
package cc.dranovik.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.chat.databinding.ChatDetailsBindingImpl;
import cc.dranovik.chat.databinding.ChatTypeMessageBindingImpl;
import cc.dranovik.chat.databinding.RowMaterialLogoDoubleTextBindingImpl;
import cc.dranovik.chat.databinding.ViewMessageInRowBindingImpl;
import cc.dranovik.chat.databinding.ViewMessageInRowBodyBindingImpl;
import cc.dranovik.chat.databinding.ViewMessageOutRowBindingImpl;
import cc.dranovik.chat.databinding.ViewMessageOutRowBodyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes are positive so that 0, which SparseIntArray.get returns for an absent key, can
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_CHATDETAILS = 1;

  private static final int LAYOUT_CHATTYPEMESSAGE = 2;

  private static final int LAYOUT_ROWMATERIALLOGODOUBLETEXT = 4;

  private static final int LAYOUT_VIEWMESSAGEINROW = 5;

  private static final int LAYOUT_VIEWMESSAGEINROWBODY = 6;

  private static final int LAYOUT_VIEWMESSAGEOUTROW = 7;

  private static final int LAYOUT_VIEWMESSAGEOUTROWBODY = 8;

  /**
   * Maps R.layout ids to the local codes; the capacity of 8 covers its seven entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.chat.R.layout.chat_details, LAYOUT_CHATDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.chat.R.layout.chat_type_message, LAYOUT_CHATTYPEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.chat.R.layout.row_material_logo_double_text, LAYOUT_ROWMATERIALLOGODOUBLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.chat.R.layout.view_message_in_row, LAYOUT_VIEWMESSAGEINROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.chat.R.layout.view_message_in_row_body, LAYOUT_VIEWMESSAGEINROWBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.chat.R.layout.view_message_out_row, LAYOUT_VIEWMESSAGEOUTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.dranovik.chat.R.layout.view_message_out_row_body, LAYOUT_VIEWMESSAGEOUTROWBODY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table yields 0, fails the check below and falls through to return
    // null, so the tag is never read in that case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag raises RuntimeException and a tag naming another layout raises
      // IllegalArgumentException, so a binding is constructed only when the tag matches exactly.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CHATDETAILS: {
          if("layout/chat_details_0".equals(tag)) {
            return new ChatDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATTYPEMESSAGE: {
          if("layout/chat_type_message_0".equals(tag)) {
            return new ChatTypeMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_type_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMATERIALLOGODOUBLETEXT: {
          if("layout/row_material_logo_double_text_0".equals(tag)) {
            return new RowMaterialLogoDoubleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_material_logo_double_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMESSAGEINROW: {
          if("layout/view_message_in_row_0".equals(tag)) {
            return new ViewMessageInRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_message_in_row is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMESSAGEINROWBODY: {
          if("layout/view_message_in_row_body_0".equals(tag)) {
            // The two *_body layouts are built through a View[] constructor, so the single root is
            // wrapped in a one-element array; the overload below reaches the same classes with
            // several roots.
            return new ViewMessageInRowBodyBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_message_in_row_body is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMESSAGEOUTROW: {
          if("layout/view_message_out_row_0".equals(tag)) {
            return new ViewMessageOutRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_message_out_row is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMESSAGEOUTROWBODY: {
          if("layout/view_message_out_row_body_0".equals(tag)) {
            return new ViewMessageOutRowBodyBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_message_out_row_body is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the remaining roots are handed to the constructor as
      // they are.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the two *_body layouts take a root array here; any other known layout code matches no
      // case and ends at return null.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWMESSAGEINROWBODY: {
          if("layout/view_message_in_row_body_0".equals(tag)) {
            return new ViewMessageInRowBodyBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_message_in_row_body is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMESSAGEOUTROWBODY: {
          if("layout/view_message_out_row_body_0".equals(tag)) {
            return new ViewMessageOutRowBodyBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_message_out_row_body is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and a tag absent from the table give 0, e.g. "layout/view_message_in_row_0"
    // gives R.layout.view_message_in_row while "layout/other_0" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id absent from InnerBrLookup, e.g. 33 gives "viewModel", 0 gives "_all"
    // and 34 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper goes first, then the common module's; the capacity of 2 matches.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cc.dranovik.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in a nested class defers filling it until the first convertBrIdToString
   * call, because Java initialises a nested class only on first use. Ids run without gaps from 0
   * to 33, matching the capacity of 34.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionButtonVisibility");
      sKeys.put(2, "adapter");
      sKeys.put(3, "buttonNextEnabled");
      sKeys.put(4, "checkBoxVisibility");
      sKeys.put(5, "checked");
      sKeys.put(6, "date");
      sKeys.put(7, "dateTextStyle");
      sKeys.put(8, "headerVisibility");
      sKeys.put(9, "hintViewVisible");
      sKeys.put(10, "mainText");
      sKeys.put(11, "messageBackground");
      sKeys.put(12, "messageDateText");
      sKeys.put(13, "messageDateTextColor");
      sKeys.put(14, "messageText");
      sKeys.put(15, "newMessageIcon");
      sKeys.put(16, "photo");
      sKeys.put(17, "rowBackground");
      sKeys.put(18, "screenTitle");
      sKeys.put(19, "sendButtonDrawable");
      sKeys.put(20, "sendRecommendationButtonVisibility");
      sKeys.put(21, "siteModeText");
      sKeys.put(22, "statusLabelColor");
      sKeys.put(23, "statusLabelText");
      sKeys.put(24, "statusLabelTextColor");
      sKeys.put(25, "statusLabelVisibility");
      sKeys.put(26, "subText");
      sKeys.put(27, "subTextVisibility");
      sKeys.put(28, "title");
      sKeys.put(29, "userFullName");
      sKeys.put(30, "userFullNameVisibility");
      sKeys.put(31, "userPhotoUrl");
      sKeys.put(32, "userPhotoVisibility");
      sKeys.put(33, "viewModel");
    }
  }

  /**
   * Each key is the exact tag string that getDataBinder compares, mapped to its R.layout id,
   * giving seven entries in a map of capacity 8.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/chat_details_0", cc.dranovik.chat.R.layout.chat_details);
      sKeys.put("layout/chat_type_message_0", cc.dranovik.chat.R.layout.chat_type_message);
      sKeys.put("layout/row_material_logo_double_text_0", cc.dranovik.chat.R.layout.row_material_logo_double_text);
      sKeys.put("layout/view_message_in_row_0", cc.dranovik.chat.R.layout.view_message_in_row);
      sKeys.put("layout/view_message_in_row_body_0", cc.dranovik.chat.R.layout.view_message_in_row_body);
      sKeys.put("layout/view_message_out_row_0", cc.dranovik.chat.R.layout.view_message_out_row);
      sKeys.put("layout/view_message_out_row_body_0", cc.dranovik.chat.R.layout.view_message_out_row_body);
    }
  }
}
