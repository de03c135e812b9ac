/*
 * Exposes every id-bearing view of the activity_main layout as a public final field and holds a
 * MainActivity model. Instances come from the static inflate and bind methods, which hand
 * R.layout.activity_main to the data binding library. ActivityMainBindingImpl then receives the
 * mapped views and passes them to this constructor. The fields are set once and never reassigned,
 * so code reading them after inflation sees the same view objects for the binding's whole life.
 */
package com.belviren.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belviren.calculator.R;
import com.belviren.calculator.ui.MainActivity;

public abstract class ActivityMainBinding extends ViewDataBinding {
   public final TextView averageCb;
   public final Button btnCalculate;
   public final Spinner cropwateruse;
   public final TextView depletion;
   public final TextView efficiency70;
   public final TextView efficiency80;
   public final TextView efficiency90;
   public final TextInputEditText eighteeninch;
   public final TextInputLayout eighteeninchLayout;
   public final TextView header;
   public final HorizontalScrollView horizontalScrollView;
   public final EditText irrigationTime;
   public final LinearLayout line1;
   public final LinearLayout line2;
   public final LinearLayout line4;
   public final LinearLayout line5;
   public final RadioButton radio1;
   public final RadioButton radio2;
   public final RadioButton radio3;
   public final RadioButton radio4;
   public final RadioButton radio5;
   public final RadioGroup radioGroup;
   public final TextView rooting;
   public final ScrollView scrollView;
   public final TextView sensor;
   public final TextInputLayout sixinchLayout;
   public final TextInputEditText sixteeninch;
   public final Spinner soilType;
   public final TextView terminationValue;
   public final TextInputEditText thirty;
   public final TextInputLayout thirtyLayout;
   public final TextInputEditText thirtyinch;
   public final TextInputLayout thirtyinchLayout;
   public final TextInputEditText twelveinch;
   public final TextInputLayout twelveinchLayout;
   /**
    * Only written through setModel in the subclass and read back by getModel; it stays null until
    * set.
    */
   @Bindable
   protected MainActivity mModel;

   /**
    * Views arrive in alphabetical order of field name, and ActivityMainBindingImpl supplies them
    * from its bindings array, so adding a view means updating both this parameter list and those
    * casts. The subclass passes 0 for localFieldCount.
    */
   protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, TextView averageCb, Button btnCalculate, Spinner cropwateruse, TextView depletion, TextView efficiency70, TextView efficiency80, TextView efficiency90, TextInputEditText eighteeninch, TextInputLayout eighteeninchLayout, TextView header, HorizontalScrollView horizontalScrollView, EditText irrigationTime, LinearLayout line1, LinearLayout line2, LinearLayout line4, LinearLayout line5, RadioButton radio1, RadioButton radio2, RadioButton radio3, RadioButton radio4, RadioButton radio5, RadioGroup radioGroup, TextView rooting, ScrollView scrollView, TextView sensor, TextInputLayout sixinchLayout, TextInputEditText sixteeninch, Spinner soilType, TextView terminationValue, TextInputEditText thirty, TextInputLayout thirtyLayout, TextInputEditText thirtyinch, TextInputLayout thirtyinchLayout, TextInputEditText twelveinch, TextInputLayout twelveinchLayout) {
      super(bindingComponent, root, localFieldCount);
      this.averageCb = averageCb;
      this.btnCalculate = btnCalculate;
      this.cropwateruse = cropwateruse;
      this.depletion = depletion;
      this.efficiency70 = efficiency70;
      this.efficiency80 = efficiency80;
      this.efficiency90 = efficiency90;
      this.eighteeninch = eighteeninch;
      this.eighteeninchLayout = eighteeninchLayout;
      this.header = header;
      this.horizontalScrollView = horizontalScrollView;
      this.irrigationTime = irrigationTime;
      this.line1 = line1;
      this.line2 = line2;
      this.line4 = line4;
      this.line5 = line5;
      this.radio1 = radio1;
      this.radio2 = radio2;
      this.radio3 = radio3;
      this.radio4 = radio4;
      this.radio5 = radio5;
      this.radioGroup = radioGroup;
      this.rooting = rooting;
      this.scrollView = scrollView;
      this.sensor = sensor;
      this.sixinchLayout = sixinchLayout;
      this.sixteeninch = sixteeninch;
      this.soilType = soilType;
      this.terminationValue = terminationValue;
      this.thirty = thirty;
      this.thirtyLayout = thirtyLayout;
      this.thirtyinch = thirtyinch;
      this.thirtyinchLayout = thirtyinchLayout;
      this.twelveinch = twelveinch;
      this.twelveinchLayout = twelveinchLayout;
   }

   /**
    * Implemented in ActivityMainBindingImpl, which stores the model without scheduling a rebind.
    */
   public abstract void setModel(MainActivity model);

   public MainActivity getModel() {
      return this.mModel;
   }

   /**
    * Uses the library's default component; with attachToRoot true the inflated tree is added to
    * root.
    */
   public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Inflates R.layout.activity_main with an explicit component and returns it as this type, so
    * the layout must map to this binding in DataBinderMapperImpl.
    */
   @Deprecated
   public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
   }

   /**
    * Parentless inflate with the default component, so the view is not attached anywhere.
    */
   public static ActivityMainBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityMainBinding inflate(LayoutInflater inflater, Object component) {
      // A null parent with false means no parent layout params are applied, and the caller must
      // attach the root itself.
      return inflateInternal(inflater, R.layout.activity_main, null, false, component);
   }

   /**
    * Binds an already inflated view using the default component.
    */
   public static ActivityMainBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityMainBinding bind(View view, Object component) {
      // The lookup goes through DataBinderMapperImpl.getDataBinder, so a view whose tag is not
      // layout/activity_main_0 throws; the result is cast to this type.
      return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
   }
}
