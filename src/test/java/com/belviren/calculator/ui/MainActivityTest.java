/*
 * Robolectric tests drive MainActivity through its views. Helpers pick spinner items by their
 * text, fill in the rooting depth and the four sensor fields, click Calculate and read the result
 * text. Tests then compare that text, field errors, toasts, the termination table's visibility and
 * values, the help dialog and how a map result is handled. Each test gets a freshly set-up
 * activity from the field initializer. Every selection or click is followed by idling the main
 * looper, so posted work has run before the assertions.
 */
package com.belviren.calculator.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.belviren.calculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Expected output for Loam at 24 inches with readings 30, 31, 33 and 35; their mean, 129 / 4 =
     * 32.25, is shown as 32 cb.
     */
    private static final String LOAM_24_AT_32 = "Average reading is 32 cb.\n"
            + "The remaining water available in the profile is 0.73 inches.\n"
            + "Stress is expected to occur for this soil type above 152 cb.";
    /**
     * Sensor fields in the order that calculate() fills them from its readings.
     */
    private static final int[] SENSORS = {R.id.sixteeninch, R.id.twelveinch, R.id.eighteeninch, R.id.thirtyinch};

    /**
     * JUnit creates one test instance per test method, so each test starts with a new activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Runs everything queued on the main looper; MapActivityTest imports it as well.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Matches items by their text; with no match the selection is left as it was, and with
     * duplicates the last match wins.
     */
    private static void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(item)) {
                spinner.setSelection(i);
            }
        }
        idle();
    }

    private void set(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Returns the result view's text, which also carries messages such as the missing-sensor
     * prompt.
     */
    private String calculate(String soil, String depth, String... readings) {
        select(activity.findViewById(R.id.soil_type), soil);
        set(R.id.thirty, depth);
        for (int i = 0; i < SENSORS.length; i++) {
            set(SENSORS[i], i < readings.length ? readings[i] : "");
        }
        activity.findViewById(R.id.btnCalculate).performClick();
        idle();
        return text(R.id.averageCb);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private CharSequence error(int id) {
        return ((EditText) activity.findViewById(id)).getError();
    }

    /**
     * Sets the crop stage and an irrigation time of 12, then calculates for Loam at 24 inches.
     */
    private String schedule(String stage, String... readings) {
        select(activity.findViewById(R.id.cropwateruse), stage);
        set(R.id.irrigationTime, "12");
        return calculate("Loam", "24", readings);
    }

    private boolean tableShown() {
        return activity.findViewById(R.id.horizontal_scroll_view).getVisibility() == View.VISIBLE;
    }

    @Test
    public void launcherIntentOpensTheCalculator() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.belviren.calculator");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity launched = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals("Soil Type", ((Spinner) launched.findViewById(R.id.soil_type)).getSelectedItem());
        assertFalse(launched.findViewById(R.id.horizontal_scroll_view).isShown());
    }

    @Test
    public void calculateGivesTheRemainingWaterAndTheStressReading() {
        assertEquals(LOAM_24_AT_32, calculate("Loam", "24", "30", "31", "33", "35"));
    }

    @Test
    public void cropStageAndIrrigationTimeGiveTheSchedule() {
        String result = schedule("Corn - Full Dent (R5.75)", "30", "31", "33", "35");
        // Uses startsWith because more text may follow. The 1 inch matches Full Dent's termination
        // value in Constants, and its water use there is 0.14 inches a day.
        assertTrue(result, result.startsWith(LOAM_24_AT_32
                + "\nIrrigation should be initiated in this field in 4.7 days.\n"
                + "The amount of water needed to finish out the crop is 1 inches at this growth stage."));
        assertTrue(tableShown());
        assertEquals("0.27 0.39 0.34 0.3", text(R.id.terminationValue) + " " + text(R.id.efficiency70)
                + " " + text(R.id.efficiency80) + " " + text(R.id.efficiency90));

        schedule("Soybean - Beginning Seed (R5)", "30", "31", "33", "35");
        // Beginning Seed hides the table but still reports its 9-inch termination value from
        // Constants.
        assertFalse(tableShown());
        assertTrue(text(R.id.averageCb).contains("needed to finish out the crop is 9 inches"));

        // All-zero readings drop the water lines and report that no irrigation is needed; note the
        // space after the newline.
        assertEquals("Average reading is 0 cb.\n No Irrigation required.",
                schedule("Corn - Full Dent (R5.75)", "0", "0", "0", "0"));

        // With the placeholder stage the output is only the plain calculation, with no schedule
        // lines.
        assertEquals(LOAM_24_AT_32, schedule("Select crop water use", "30", "31", "33", "35"));
    }

    @Test
    public void allowableDepletionChangesTheStressThreshold() {
        // radio5 and radio1 change the allowable depletion. With the same Loam readings, the
        // remaining water moves from the default 0.73 inches to 1.22 and to 0.56.
        activity.findViewById(R.id.radio5).performClick();
        assertTrue(calculate("Loam", "24", "30", "31", "33", "35")
                .contains("remaining water available in the profile is 1.22 inches"));
        activity.findViewById(R.id.radio1).performClick();
        assertTrue(calculate("Loam", "24", "30", "31", "33", "35")
                .contains("remaining water available in the profile is 0.56 inches"));
    }

    @Test
    public void inputChecksGiveTheirMessagesAndComputeNothing() {
        // An empty depth is reported even though the soil is still the placeholder, so the depth
        // check comes before the soil check.
        calculate("Soil Type", "", "30");
        assertEquals("Please enter rooting depth", error(R.id.thirty));
        calculate("Soil Type", "24", "30");
        assertEquals("Please select soil type", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < SENSORS.length; i++) {
            String[] readings = {"30", "30", "30", "30"};
            // Each field in turn gets 201, one more than the allowed 200, while the others stay
            // valid.
            readings[i] = "201";
            calculate("Loam", "24", readings);
            assertEquals("Sensor value can not be more than 200 cb.", error(SENSORS[i]));
        }
        // 50 and 11 lie just outside the accepted range of 12 to 49 inches.
        for (String depth : new String[] {"50", "11"}) {
            calculate("Loam", depth, "30");
            assertEquals("Effective Rooting depth should be between 12 and 49 inches", error(R.id.thirty));
        }
        // The result view is still empty after every rejected input, so nothing was computed.
        assertEquals("", text(R.id.averageCb));
        // With every sensor blank, the prompt appears in the result view itself.
        assertEquals("Please enter a sensor value", calculate("Loam", "24"));
    }

    @Test
    public void everyFilledReadingIsAveragedOnTheNearestTableRow() {
        assertTrue(calculate("Loam", "24", "25").startsWith(
                "Average reading is 25 cb.\nThe remaining water available in the profile is 0.86 inches."));
        // 20 and 31 average 25.5, which is shown as 25.
        assertTrue(calculate("Loam", "24", "20", "31").startsWith("Average reading is 25 cb."));
        assertTrue(calculate("Loam", "24", "20", "31", "25").startsWith("Average reading is 25 cb."));
        // The blank third field is left out of the average: (20 + 31 + 54) / 3 = 35.
        assertTrue(calculate("Loam", "24", "20", "31", "", "54").startsWith("Average reading is 35 cb."));
    }

    @Test
    public void infoMenuItemShowsTheHelp() {
        shadowOf(activity).clickMenuItem(R.id.menu_info);
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        ArrayList<View> found = new ArrayList<>();
        help.getWindow().getDecorView().findViewsWithText(found, "rooting depth", View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view in the help dialog may contain "rooting depth".
        assertEquals(1, found.size());
    }

    @Test
    public void mapResultSelectsAppendsOrResetsTheSoilType() {
        Spinner soil = activity.findViewById(R.id.soil_type);
        idle();
        shadowOf(activity).clickMenuItem(R.id.menu_map);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MapActivity.class.getName(), request.getComponent().getClassName());

        // "not found" leaves the placeholder selected, so Calculate still asks for a soil type.
        shadowOf(activity).receiveResult(request, MainActivity.RESULT_OK, new Intent().putExtra("texture", "not found"));
        idle();
        assertEquals("Soil Type", soil.getSelectedItem());
        calculate("Soil Type", "24", "30");
        assertEquals("Please select soil type", ShadowToast.getTextOfLatestToast());

        // A texture missing from the list is added and selected, with a toast saying it has no
        // lookup table; calculating with it is refused like the placeholder.
        shadowOf(activity).receiveResult(request, MainActivity.RESULT_OK,
                new Intent().putExtra("texture", "Silty Clay Loam"));
        idle();
        assertEquals("Silty Clay Loam", soil.getSelectedItem());
        assertEquals("there is no lookup table for this type of soil", ShadowToast.getTextOfLatestToast());
        calculate("Silty Clay Loam", "24", "30");
        assertEquals("Please select soil type", ShadowToast.getTextOfLatestToast());

        // A texture already in the list is simply selected.
        shadowOf(activity).receiveResult(request, MainActivity.RESULT_OK, new Intent().putExtra("texture", "Clay"));
        idle();
        assertEquals("Clay", soil.getSelectedItem());
    }
}
