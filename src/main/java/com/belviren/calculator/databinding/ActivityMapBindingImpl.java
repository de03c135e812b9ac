/*
 * Builds the activity_map binding from a tagged root and tracks a pending-rebind flag under this
 * object's lock. The model is stored but never read when bindings execute.
 */
package com.belviren.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belviren.calculator.BR;
import com.belviren.calculator.R;
import com.belviren.calculator.ui.MapActivity;

public class ActivityMapBindingImpl extends ActivityMapBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags = -1L;
   /**
    * The root ConstraintLayout from slot 0, kept here because the superclass exposes no field for
    * it.
    */
   private final ConstraintLayout mboundView0;

   public ActivityMapBindingImpl(DataBindingComponent component, View root) {
      // 4 slots: the root at 0, then btnDelete, btnSave and progressBar at 1 to 3, as set in
      // sViewsWithIds.
      this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
   }

   private ActivityMapBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, 0, (Button)bindings[1], (Button)bindings[2], (ProgressBar)bindings[3]);
      this.mboundView0 = (ConstraintLayout)bindings[0];
      // Drops the layout/activity_map_0 tag that the mapper checked, then stores this binding on
      // the root.
      this.mboundView0.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * The value 2 marks a full refresh; the constructor calls this, so mDirtyFlags leaves its
    * initial -1.
    */
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         } else {
            return false;
         }
      }
   }

   public boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      // Ids other than BR.model return false.
      if (BR.model == variableId) {
         this.setModel((MapActivity)variable);
      } else {
         handled = false;
      }

      return handled;
   }

   public void setModel(MapActivity model) {
      this.mModel = model;
   }

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Only clears the flag; no view is updated from the model.
    */
   protected void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.btnDelete, 1);
      sViewsWithIds.put(R.id.btnSave, 2);
      sViewsWithIds.put(R.id.progressBar, 3);
   }
}
