/*
 * Turns a layout id or a root view's tag into the binding class for one of the two activity
 * layouts. A layout resource id is first narrowed to local constant 1 or 2 through
 * INTERNAL_LAYOUT_ID_LOOKUP. A binding is built only when the root's tag equals that layout's tag
 * string. Tags map back to layout ids through InnerLayoutIdLookup, and variable ids map to names
 * through InnerBrLookup, mirroring BR.
 */
package com.belviren.calculator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belviren.calculator.databinding.ActivityMainBindingImpl;
import com.belviren.calculator.databinding.ActivityMapBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   private static final int LAYOUT_ACTIVITYMAIN = 1;
   private static final int LAYOUT_ACTIVITYMAP = 2;
   /**
    * Keyed by R.layout id. SparseIntArray.get returns 0 for a missing key, so any layout not put
    * in the static block fails the > 0 tests.
    */
   private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if (localizedLayoutId > 0) {
         Object tag = view.getTag();
         // A known layout whose root has no tag is an error, not a null result.
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            switch(localizedLayoutId) {
            case LAYOUT_ACTIVITYMAIN:
               // For example, activity_main's root must carry the tag layout/activity_main_0, and
               // any other tag throws.
               if ("layout/activity_main_0".equals(tag)) {
                  return new ActivityMainBindingImpl(component, view);
               }

               throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYMAP:
               if ("layout/activity_map_0".equals(tag)) {
                  return new ActivityMapBindingImpl(component, view);
               }

               throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
            default:
               return null;
            }
         }
      } else {
         return null;
      }
   }

   /**
    * Returns null in every case, except that it throws when the array is non-empty, the layout is
    * known and the first view has no tag.
    */
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }

   /**
    * A null or unknown tag gives 0, while layout/activity_map_0 gives R.layout.activity_map.
    */
   public int getLayoutId(String tag) {
      if (tag == null) {
         return 0;
      } else {
         Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
         return layoutId == null ? 0 : layoutId;
      }
   }

   /**
    * Returns _all for 0, model for 1, and null for any other id.
    */
   public String convertBrIdToString(int localId) {
      return InnerBrLookup.sKeys.get(localId);
   }

   public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> result = new ArrayList<>(1);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return result;
   }

   static {
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
   }

   /**
    * Holder class: its map is filled the first time getLayoutId touches sKeys, not when the outer
    * class loads.
    */
   private static class InnerLayoutIdLookup {
      static final HashMap<String, Integer> sKeys = new HashMap<>(2);

      static {
         sKeys.put("layout/activity_main_0", R.layout.activity_main);
         sKeys.put("layout/activity_map_0", R.layout.activity_map);
      }
   }

   private static class InnerBrLookup {
      static final SparseArray<String> sKeys = new SparseArray<>(2);

      static {
         sKeys.put(0, "_all");
         sKeys.put(1, "model");
      }
   }
}
