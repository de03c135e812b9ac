/*
 * Exposes the activity_map layout's delete and save buttons and progress bar, plus a MapActivity
 * model. It creates bindings for R.layout.activity_map through inflate and bind, in the same way
 * as the main layout's binding.
 */
package com.belviren.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviren.calculator.R;
import com.belviren.calculator.ui.MapActivity;

public abstract class ActivityMapBinding extends ViewDataBinding {
   public final Button btnDelete;
   public final Button btnSave;
   public final ProgressBar progressBar;
   @Bindable
   protected MapActivity mModel;

   /**
    * Views are set once here; ActivityMapBindingImpl passes slots 1 to 3 of its bindings array.
    */
   protected ActivityMapBinding(Object bindingComponent, View root, int localFieldCount, Button btnDelete, Button btnSave, ProgressBar progressBar) {
      super(bindingComponent, root, localFieldCount);
      this.btnDelete = btnDelete;
      this.btnSave = btnSave;
      this.progressBar = progressBar;
   }

   /**
    * ActivityMapBindingImpl stores the model without requesting a rebind.
    */
   public abstract void setModel(MapActivity model);

   public MapActivity getModel() {
      return this.mModel;
   }

   public static ActivityMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, component);
   }

   public static ActivityMapBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityMapBinding inflate(LayoutInflater inflater, Object component) {
      // A null parent with false means the caller must attach the returned root.
      return inflateInternal(inflater, R.layout.activity_map, null, false, component);
   }

   public static ActivityMapBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityMapBinding bind(View view, Object component) {
      // A view whose tag is not layout/activity_map_0 makes DataBinderMapperImpl throw.
      return (ActivityMapBinding)bind(component, view, R.layout.activity_map);
   }
}
