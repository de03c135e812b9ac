/*
 * Turns sensor readings into an irrigation estimate on one screen. Listeners set up in onCreate
 * keep the user's choices in fields: the soil's lookup table, water-holding factor and stress
 * trigger, the depletion fraction, and the crop's daily water use. The Calculate button runs
 * ValidateUI, which checks the inputs and averages the filled readings. It maps that average
 * through the soil table with getValue and passes the value to CalculateSoilSensor, which writes
 * the text shown in averageCb. The options menu opens a help dialog or starts MapActivity, and the
 * texture name MapActivity returns selects or adds a soil type.
 */
package com.belviren.calculator.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.belviren.calculator.R;
import com.belviren.calculator.databinding.ActivityMainBinding;
import com.belviren.calculator.ui.util.Constants;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityMainBinding mBinding;

    private String mSoilType;
    private Constants mConstant;
    /**
     * Soil table from reading keys to a value that CalculateSoilSensor multiplies by rooting
     * depth; it stays null until a soil with a table is picked, and ValidateUI refuses to
     * calculate while it is null.
     */
    private LinkedHashMap<Integer, Double> mSoilDictionary;
    /**
     * Daily water use of the picked crop; 0 means no crop is picked and selects the short summary
     * in CalculateSoilSensor.
     */
    private double mCropWaterUse;
    private String mCropWaterSelected;
    /**
     * Averaged sensor reading, truncated by integer division, and printed in both summaries.
     */
    private int mOutput;
    /**
     * Allowed depletion fraction; the starting 0.35 is the same value the second radio button
     * sets.
     */
    private double MADResult=0.35;
  private double result=0.0;
  /**
   * WHC and trigger are overwritten whenever a soil with a table is picked, and that is also what
   * makes mSoilDictionary non-null, so these starting values never reach a result.
   */
  private double WHC=2;
  private int trigger=124;
  /**
   * Identifies the MapActivity result in onActivityResult.
   */
  private static int INTENT_REQUEST_CODE = 100;

  @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= DataBindingUtil.setContentView(this,R.layout.activity_main);

        mBinding.btnCalculate.setOnClickListener(this);
        // The strings are copied into a growable ArrayList because onActivityResult later calls
        // add on this adapter, which a fixed-size Arrays.asList list would reject.
        mBinding.soilType.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
                new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.soil_type)))));
        mConstant=new Constants();
        List<String> cropWaterUseList=new ArrayList<String>();
        // Keys keep the dictionary's order, and the placeholder goes in at index 0, so spinner
        // position equals key index plus one.
        cropWaterUseList.addAll(mConstant.getCropwaterDictionary().keySet());
        cropWaterUseList.add(0,"Select crop water use");
        ArrayAdapter<String> cropWaterdataAdapter = new ArrayAdapter<String>(this,
        android.R.layout.simple_spinner_item, cropWaterUseList);
        cropWaterdataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.cropwateruse.setAdapter(cropWaterdataAdapter);
        // Each radio button sets MADResult to one depletion fraction; an id that matches none of
        // the five leaves the previous value.
        mBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId)
            {
                if(checkedId == mBinding.radio1.getId())
                {
                    MADResult=0.3;
                }
                else if(checkedId == mBinding.radio2.getId())
                {
                    MADResult=0.35;
                 }
                else if(checkedId == mBinding.radio3.getId())
                {
                    MADResult=0.4;
                }
                else if(checkedId == mBinding.radio4.getId())
                {
                    MADResult=0.45;
                 }
                else if(checkedId == mBinding.radio5.getId())
                {
                    MADResult=0.5;
                }

            }
        });

        mBinding.soilType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
                hideKeyboard();
                // This also fires when onActivityResult calls setSelection, so a map result loads
                // the matching table here.
                mSoilType=parent.getItemAtPosition(position).toString();
                // Picking the placeholder changes nothing, so the previously chosen soil values
                // stay in effect.
                if(!mSoilType.equals("Soil Type"))
                {
                switch (mSoilType)
                {
                    case "Sandy Loam":
                        mSoilDictionary=mConstant.getSandyloamDictionary();
                        WHC=0.11666666666666665;
                        trigger=70;
                        break;
                    case "Loam":
                        mSoilDictionary=mConstant.getLoamDictionary();
                        WHC=0.13666666666666666;
                        trigger=152;
                        break;
                    case "Silt Loam with pan":
                        mSoilDictionary=mConstant.getSiltloamwithpanDictionary();
                        WHC=0.13166666666666668;
                        trigger=123;
                        break;
                    case "Silt Loam":
                        mSoilDictionary=mConstant.getSiltloamDictionary();
                        WHC=0.19750000000000001;
                        trigger=134;
                        break;
                    case "Clay":
                        mSoilDictionary=mConstant.getClayloamDictionary();
                        WHC=0.13333333333333333;
                        trigger=120;
                        break;
                    // Soil names without a table keep the previous mSoilDictionary, WHC and trigger.
                    default:
                        Toast.makeText(getBaseContext(),"there is no lookup table for this type of soil",Toast.LENGTH_LONG).show();

                }

                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mBinding.cropwateruse.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                mCropWaterSelected=parent.getItemAtPosition(position).toString();
                // Picking the placeholder sets mCropWaterUse back to 0, so only the short summary is shown.
                if(!mCropWaterSelected.equals("Select crop water use"))
                {
                    // The name always comes from this dictionary's own keys, so the lookup finds a
                    // value to unbox.
                    mCropWaterUse=mConstant.getCropwaterDictionary().get(mCropWaterSelected);
                }
                else
                    mCropWaterUse=0;

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {



            }
        });

    }


    @Override
    public void onClick(View view) {

      // Only the Calculate button registers this listener.
      if(view.getId()==mBinding.btnCalculate.getId())
      {
          ValidateUI();

      }

    }
    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Shows the help layout in a dialog.
        if (item.getItemId()==R.id.menu_info) {
            // Inflate alert dialog layout
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
            mBuilder.setView(getLayoutInflater().inflate(R.layout.help_layout,null));
            mBuilder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {

                    dialogInterface.dismiss();
                }
            });
            AlertDialog mAlertDialog = mBuilder.create();
           mAlertDialog.show();
        }
        if (item.getItemId()==R.id.menu_map)
            startActivityForResult(new Intent(this, MapActivity.class), INTENT_REQUEST_CODE);
        return super.onOptionsItemSelected(item);
    }
    private void ValidateUI() {
        String strEdit16Sensor = mBinding.sixteeninch.getText().toString();
        String strEdit12Sensor = mBinding.twelveinch.getText().toString();
        String strEdit18Sensor = mBinding.eighteeninch.getText().toString();
        String strEdit30Sensor = mBinding.thirtyinch.getText().toString();
        String strRootDepth=mBinding.thirty.getText().toString();


        // Checks run in order and only the first failure is reported; a failure means nothing is
        // calculated and the old output text stays.
        if(strRootDepth==null||strRootDepth.equals(""))
            mBinding.thirty.setError("Please enter rooting depth");
            else if(mSoilType==null||mSoilType.equals("Soil Type")||mSoilDictionary==null)
            Toast.makeText(this,"Please select soil type",Toast.LENGTH_LONG).show();

            else if(!strEdit16Sensor.isEmpty()&&Integer.parseInt(strEdit16Sensor) > 200)
            mBinding.sixteeninch.setError("Sensor value can not be more than 200 cb.");
            else if(!strEdit12Sensor.isEmpty()&&Integer.parseInt(strEdit12Sensor) > 200)
            mBinding.twelveinch.setError("Sensor value can not be more than 200 cb.");
            else if (!strEdit18Sensor.isEmpty()&&Integer.parseInt(strEdit18Sensor)> 200)
            mBinding.eighteeninch.setError("Sensor value can not be more than 200 cb.");

            else if (!strEdit30Sensor.isEmpty()&&Integer.parseInt(strEdit30Sensor)> 200)
                mBinding.thirtyinch.setError("Sensor value can not be more than 200 cb.");

            else if (!strRootDepth.isEmpty()&&(Integer.parseInt(strRootDepth)> 49||Integer.parseInt(strRootDepth)< 12))
                mBinding.thirty.setError("Effective Rooting depth should be between 12 and 49 inches");

            else if(strEdit16Sensor!=null&&!strEdit16Sensor.equals("")&&strEdit12Sensor!=null&&!strEdit12Sensor.equals("")&&strEdit18Sensor!=null&&!strEdit18Sensor.equals("")&&strEdit30Sensor!=null&&!strEdit30Sensor.equals("")) {
            // For example 50, 51, 52 and 53 sum to 206, and 206 / 4 gives 51.
            mOutput=(Integer.parseInt(strEdit16Sensor) + Integer.parseInt(strEdit12Sensor) + Integer.parseInt(strEdit18Sensor) + Integer.parseInt(strEdit30Sensor)) / 4;
             result=getValue(mOutput,mSoilDictionary);
            CalculateSoilSensor(WHC,trigger,result);
        }
        else if(!strEdit16Sensor.isEmpty()&&((strEdit12Sensor.isEmpty()&&!(strEdit18Sensor+strEdit30Sensor).isEmpty())||(strEdit18Sensor.isEmpty()&&!strEdit30Sensor.isEmpty())))
        {
            // A reading left empty between filled ones is skipped, and the filled ones are averaged.
            int sum=0,count=0;
            // For example 16 = 40, 12 empty, 18 = 60 and 30 empty give sum 100 and count 2, so the
            // average is 50; count is at least 1 because the 16 reading is filled.
            for(String reading:new String[]{strEdit16Sensor,strEdit12Sensor,strEdit18Sensor,strEdit30Sensor})
                if(!reading.isEmpty()) {sum+=Integer.parseInt(reading);count++;}
            mOutput=sum/count;
            result=getValue(mOutput,mSoilDictionary);
            CalculateSoilSensor(WHC,trigger,result);
        }
        else if(strEdit16Sensor!=null&&!strEdit16Sensor.equals("")&&strEdit12Sensor!=null&&!strEdit12Sensor.equals("")&&strEdit18Sensor!=null&&!strEdit18Sensor.equals(""))
        {
            mOutput=(Integer.parseInt(strEdit16Sensor)+ Integer.parseInt(strEdit12Sensor)+ Integer.parseInt(strEdit18Sensor)) / 3;
             result=getValue(mOutput,mSoilDictionary);
            CalculateSoilSensor(WHC,trigger,result);
        }
        else if(strEdit16Sensor!=null&&!strEdit16Sensor.equals("")&&strEdit12Sensor!=null&&!strEdit12Sensor.equals(""))
        {
            mOutput=(Integer.parseInt(strEdit16Sensor) + Integer.parseInt(strEdit12Sensor)) / 2;
             result=getValue(mOutput,mSoilDictionary);
            CalculateSoilSensor(WHC,trigger,result);

        }
        else if(strEdit16Sensor!=null&&!strEdit16Sensor.equals("")) {
            mOutput=Integer.parseInt(strEdit16Sensor);
             result=getValue(mOutput,mSoilDictionary);
            CalculateSoilSensor(WHC,trigger,result);

        }
        else
        {mBinding.scrollView.scrollTo(0,mBinding.scrollView.getBottom());
            mBinding.averageCb.setText("Please enter a sensor value");

        }
    }
    // Looks up the table value whose key is closest to the sensor reading
    private Double getValue(Integer sensorvalue,LinkedHashMap<Integer, Double> map)
    {

        // Starting from 0, a key replaces closest only when it is strictly nearer, so on a tie the
        // earlier key wins. With keys 40 and 50, a reading of 47 ends on 50, and a reading of 45
        // stays on 40.
        int closest = 0;
        Object[] keys = map.keySet().toArray();
        for (int i = 0; i < keys.length; i++) {
            if (Math.abs(sensorvalue - (Integer) keys[i]) < Math.abs(sensorvalue - closest)) {
                closest = (Integer) keys[i];
            }
        }
        return map.get(closest);
    }
    private void CalculateSoilSensor(double WHC,int trigger,double output)
    {
       // Equals depth × WHC × (1 − MADResult). For example, depth 24 with WHC 0.11666… gives 2.8,
       // and with MADResult 0.35 that becomes 2.8 × 0.65 = 1.82. Depth is read again from the
       // field, which ValidateUI has already checked.
       double StressTriggerResult=(Double.parseDouble(mBinding.thirty.getText().toString())*WHC)-(Double.parseDouble(mBinding.thirty.getText().toString())*WHC*MADResult);
       // Depth times the table value, less the stress amount; with depth 24 and a table value of
       // 0.2 this is 4.8 − 1.82 = 2.98.
       double RemainingwaterinProfile=Double.parseDouble(mBinding.thirty.getText().toString())*output-StressTriggerResult;
        // The irrigation estimate needs both an irrigation time and a picked crop; otherwise the
        // short summary in the else branch is shown.
        if(!mBinding.irrigationTime.getText().toString().isEmpty()&& mCropWaterUse !=0) {
            double IrrigationTime = Double.parseDouble(mBinding.irrigationTime.getText().toString());
            // Days of water left at the chosen daily use, less the irrigation time (hours) in days.
            double IrrigationResult = RemainingwaterinProfile / mCropWaterUse -IrrigationTime/24;
            hideKeyboard();
            mBinding.averageCb.setText("Average reading is " + mOutput + " cb.");
            mBinding.scrollView.scrollTo(0,mBinding.scrollView.getBottom());
            // The list is rebuilt without the placeholder so the selected name's index lines up
            // with the termination list.
            List<String> cropWaterUseList = new ArrayList<String>();
            cropWaterUseList.addAll(mConstant.getCropwaterDictionary().keySet());
            double termination = mConstant.getTerminationValue().get(cropWaterUseList.indexOf(mCropWaterSelected));
            double TerminationDifference=termination-RemainingwaterinProfile;
            // Irrigation is reported as unneeded only when termination is strictly below the
            // remaining water; an equal value goes to the detailed branch.
            if(termination<RemainingwaterinProfile)
            {
                mBinding.averageCb.setText(mBinding.averageCb.getText().toString()+"\n No Irrigation required.");
               mBinding.horizontalScrollView.setVisibility(View.GONE);

            }
            else
            {
                mBinding.horizontalScrollView.setVisibility(View.GONE);
               mBinding.averageCb.setText(mBinding.averageCb.getText().toString()+"\nThe remaining water available in the profile is "+new DecimalFormat("###.##").format(RemainingwaterinProfile)+" inches."+"\nStress is expected to occur for this soil type above "+trigger+" cb.\nIrrigation should be initiated in this field in "+new DecimalFormat("##.#").format(IrrigationResult)+" days.\n" +"The amount of water needed to finish out the crop is " + new DecimalFormat("##.##").format(termination) + " inches at this growth stage.");

                // A shortfall under 4 inches adds the table, dividing the shortfall by
                // efficiencies 0.7, 0.8 and 0.9. For example, 2.4 shows as 3.43, 3 and 2.67 under
                // the ##.## pattern.
                if(TerminationDifference<4.0)
                {
                    mBinding.averageCb.setText(mBinding.averageCb.getText().toString()+"\n Use 50% Allowable Depletion when deciding on the last irrigation of the season.\n The following table shows the inches of precipitation or irrigation that would finish the crop.");
                     mBinding.horizontalScrollView.setVisibility(View.VISIBLE);
                  mBinding.terminationValue.setText(new DecimalFormat("##.##").format(TerminationDifference));
                   mBinding.efficiency70.setText(new DecimalFormat("##.##").format(TerminationDifference / 0.7));
                    mBinding.efficiency80.setText(new DecimalFormat("##.##").format(TerminationDifference / 0.8));
                  mBinding.efficiency90.setText(new DecimalFormat("##.##").format(TerminationDifference / 0.9));

                }
            }

        }
        else
        {
            // Short summary, used when the irrigation time is empty or no crop is picked; it omits
            // the days and termination figures.
            hideKeyboard();
           mBinding.horizontalScrollView.setVisibility(View.GONE);
           mBinding.averageCb.setText("Average reading is "+mOutput+" cb.\nThe remaining water available in the profile is "+ new DecimalFormat("###.##").format(RemainingwaterinProfile)+" inches.\nStress is expected to occur for this soil type above "+trigger+" cb.");
            mBinding.scrollView.scrollTo(0,mBinding.scrollView.getBottom());
        }

        }
    private void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (view == null) {
            // When no view has focus, a new unattached view gives the call a window token to pass.
            view = new View(this);
        }
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);

        // Only a successful MapActivity return that carries data is handled.
        if(resultCode==RESULT_OK&&requestCode==INTENT_REQUEST_CODE&& data!=null)
        {
            mSoilType=data.getStringExtra("texture");
            List<String> soilTypeList = Arrays.asList(getResources().getStringArray(R.array.soil_type));
              // A known name is selected in the spinner, which runs the soil listener and loads
              // its table.
              if(soilTypeList.contains(mSoilType))
            mBinding.soilType.setSelection(soilTypeList.indexOf(mSoilType));
              else
              {
                  // Any other name except "not found" is appended to the spinner and selected. The
                  // switch in the soil listener has no case for it, so the default toast appears
                  // and the previous table stays.
                  if(!mSoilType.equals("not found"))
                  {
                      ArrayAdapter<String> adapter = (ArrayAdapter<String>)
                              mBinding.soilType.getAdapter();
                      adapter.add(mSoilType);
                      mBinding.soilType.setSelection(adapter.getPosition(mSoilType));

                  }
                  else
                  {
                      // A "not found" result moves the spinner back to its first entry.
                      mBinding.soilType.setSelection(0);
                  }

              }

        }
    }

    }
