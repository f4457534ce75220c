/*
 * Lets the data binding runtime turn an inflated view and a layout id into the matching binding
 * object, and turn tags and variable ids back into layout ids and names. INTERNAL_LAYOUT_ID_LOOKUP
 * first narrows a layout id to a local number. doc_selection_popup is the only registered layout,
 * and its root view must carry the tag layout/doc_selection_popup_0. collectDependencies adds the
 * base adapters mapper so the runtime also consults it.
 */
package com.rallelin.customwidgets;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.rallelin.customwidgets.databinding.DocSelectionPopupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DOCSELECTIONPOPUP = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doc_selection_popup, LAYOUT_DOCSELECTIONPOPUP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key and local numbers start at 1, so 0 means the
    // layout is not handled here and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DOCSELECTIONPOPUP: {
          // The _0 suffix selects the single layout variant known here. A wrong tag on a
          // registered layout throws rather than returning null.
          if ("layout/doc_selection_popup_0".equals(tag)) {
            return new DocSelectionPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for doc_selection_popup is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. With no case in the switch, a registered layout with
      // a non-null tag still returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag check in getDataBinder: layout/doc_selection_popup_0 yields
    // the doc_selection_popup layout id, and any other tag yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 to 8 have names; for example, 44 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "file");
      sKeys.put(2, "contact");
      sKeys.put(3, "mediaPopupModel");
      sKeys.put(4, "galary");
      sKeys.put(5, "video");
      sKeys.put(6, "audio");
      sKeys.put(7, "camera");
      sKeys.put(8, "MediaPopupModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/doc_selection_popup_0", com.rallelin.customwidgets.R.layout.doc_selection_popup);
    }
  }
}
