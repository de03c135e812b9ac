/*
 * Builds the activity_main binding from a tagged root view and tracks whether a rebind is pending.
 * The public constructor asks mapBindings for a 35-slot array indexed by sViewsWithIds, and the
 * private one casts those slots to the views the superclass stores. Dirty state lives in
 * mDirtyFlags under this object's lock: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it. executeBindings reads nothing from the model, so a pass only
 * resets the flag.
 */
package com.belviren.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belviren.calculator.BR;
import com.belviren.calculator.R;
import com.belviren.calculator.ui.MainActivity;

public class ActivityMainBindingImpl extends ActivityMainBinding {
   /**
    * No included layouts, so mapBindings has no include slots to fill.
    */
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   /**
    * Starts with all bits set; the constructor's invalidateAll replaces it with 2.
    */
   private long mDirtyFlags = -1L;

   public ActivityMainBindingImpl(DataBindingComponent component, View root) {
      // 35 slots: index 0 holds the root and indexes 1 to 34 come from sViewsWithIds.
      this(component, root, mapBindings(component, root, 35, sIncludes, sViewsWithIds));
   }

   private ActivityMainBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
      // Slot 0 is the root ScrollView, and each other index matches its entry in sViewsWithIds;
      // for example, slot 25 is btnCalculate.
      super(component, root, 0, (TextView)bindings[26], (Button)bindings[25], (Spinner)bindings[27], (TextView)bindings[18], (TextView)bindings[32], (TextView)bindings[33], (TextView)bindings[34], (TextInputEditText)bindings[10], (TextInputLayout)bindings[9], (TextView)bindings[1], (HorizontalScrollView)bindings[30], (EditText)bindings[29], (LinearLayout)bindings[3], (LinearLayout)bindings[8], (LinearLayout)bindings[13], (LinearLayout)bindings[28], (RadioButton)bindings[20], (RadioButton)bindings[21], (RadioButton)bindings[22], (RadioButton)bindings[23], (RadioButton)bindings[24], (RadioGroup)bindings[19], (TextView)bindings[14], (ScrollView)bindings[0], (TextView)bindings[2], (TextInputLayout)bindings[4], (TextInputEditText)bindings[5], (Spinner)bindings[17], (TextView)bindings[31], (TextInputEditText)bindings[16], (TextInputLayout)bindings[15], (TextInputEditText)bindings[12], (TextInputLayout)bindings[11], (TextInputEditText)bindings[7], (TextInputLayout)bindings[6]);
      // Clears the layout tag that getDataBinder checked, then records this binding on the root,
      // before the first rebind is requested.
      this.scrollView.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * The value 2 marks a full refresh, and requestRebind runs outside the lock.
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

   /**
    * A variable of the wrong type throws ClassCastException on the cast.
    */
   public boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      // Any id other than BR.model is reported as not handled.
      if (BR.model == variableId) {
         this.setModel((MainActivity)variable);
      } else {
         handled = false;
      }

      return handled;
   }

   /**
    * Stores the model only: no dirty bit is set and no rebind is requested.
    */
   public void setModel(MainActivity model) {
      this.mModel = model;
   }

   /**
    * localFieldCount is 0, so there are no observed fields to react to.
    */
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Nothing is copied to views; clearing the flag makes hasPendingBindings return false until
    * invalidateAll runs again.
    */
   protected void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   static {
      // Keys are view ids and values are slots, so changing a slot here requires the matching cast
      // in the private constructor to change too.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.header, 1);
      sViewsWithIds.put(R.id.sensor, 2);
      sViewsWithIds.put(R.id.line1, 3);
      sViewsWithIds.put(R.id.sixinchLayout, 4);
      sViewsWithIds.put(R.id.sixteeninch, 5);
      sViewsWithIds.put(R.id.twelveinchLayout, 6);
      sViewsWithIds.put(R.id.twelveinch, 7);
      sViewsWithIds.put(R.id.line2, 8);
      sViewsWithIds.put(R.id.eighteeninchLayout, 9);
      sViewsWithIds.put(R.id.eighteeninch, 10);
      sViewsWithIds.put(R.id.thirtyinchLayout, 11);
      sViewsWithIds.put(R.id.thirtyinch, 12);
      sViewsWithIds.put(R.id.line4, 13);
      sViewsWithIds.put(R.id.rooting, 14);
      sViewsWithIds.put(R.id.thirtyLayout, 15);
      sViewsWithIds.put(R.id.thirty, 16);
      sViewsWithIds.put(R.id.soil_type, 17);
      sViewsWithIds.put(R.id.depletion, 18);
      sViewsWithIds.put(R.id.radioGroup, 19);
      sViewsWithIds.put(R.id.radio1, 20);
      sViewsWithIds.put(R.id.radio2, 21);
      sViewsWithIds.put(R.id.radio3, 22);
      sViewsWithIds.put(R.id.radio4, 23);
      sViewsWithIds.put(R.id.radio5, 24);
      sViewsWithIds.put(R.id.btnCalculate, 25);
      sViewsWithIds.put(R.id.averageCb, 26);
      sViewsWithIds.put(R.id.cropwateruse, 27);
      sViewsWithIds.put(R.id.line5, 28);
      sViewsWithIds.put(R.id.irrigationTime, 29);
      sViewsWithIds.put(R.id.horizontal_scroll_view, 30);
      sViewsWithIds.put(R.id.terminationValue, 31);
      sViewsWithIds.put(R.id.efficiency70, 32);
      sViewsWithIds.put(R.id.efficiency80, 33);
      sViewsWithIds.put(R.id.efficiency90, 34);
   }
}
