/*
 * Robolectric tests of MapActivity against the local SoilSurveyService server, which is started
 * before each test and stopped after it. A tap is turned into touch coordinates with the same
 * whole-world mapping that MapView uses, and Save is clicked. The test then polls the main looper
 * until the activity finishes or hides its progress bar, so the background lookup's result has
 * been posted. The tests check that a found texture reaches MainActivity's soil spinner, that
 * Delete clears the mark so Save starts nothing, and that a point outside every map unit comes
 * back as "not found".
 */
package com.belviren.calculator.ui;

import static com.belviren.calculator.ui.MainActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;

import com.belviren.calculator.R;
import com.google.android.gms.maps.MapView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.BindException;
import java.nio.file.Path;

import soilsurvey.SoilSurveyService;

@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {
    private HttpServer service;

    @Before
    public void startService() throws Exception {
        try {
            // On BindException, service stays null, so stopService leaves alone the server that
            // already holds the port.
            service = SoilSurveyService.start(SoilSurveyService.PORT, Path.of(SoilSurveyService.MAP_UNITS));
        } catch (BindException e) {
            // The stand-in started as the README says already listens there.
        }
    }

    @After
    public void stopService() {
        if (service != null) {
            service.stop(0);
        }
    }

    private static void tap(MapView map, double latitude, double longitude) {
        // This inverts MapView's tap mapping. For example, longitude -97 gives (−97 + 180) / 360 ≈
        // 0.23 of the width, and latitude 42 gives (90 − 42) / 180 ≈ 0.27 of the height.
        float x = (float) ((longitude + 180) / 360 * map.getWidth());
        float y = (float) ((90 - latitude) / 180 * map.getHeight());
        // MapView marks the point only on ACTION_UP, so no DOWN event is sent.
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps the map there, saves, and waits for the activity to finish or give up. */
    private static MapActivity save(Intent intent, double latitude, double longitude) throws Exception {
        MapActivity map = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        tap(map.findViewById(R.id.map), latitude, longitude);
        map.findViewById(R.id.btnSave).performClick();
        View progress = map.findViewById(R.id.progressBar);
        // Polls at most 100 times at 50 ms, about 5 seconds, idling each time so the result or
        // error posted by the lookup thread gets to run.
        for (int i = 0; i < 100 && !map.isFinishing() && progress.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            idle();
        }
        return map;
    }

    @Test
    public void savedMarkHandsItsSoilTextureBackToMainActivity() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.menu_map);
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;

        // Passes only if the data file places Silt Loam at 42, -97.
        MapActivity map = save(request, 42, -97);
        assertEquals(MainActivity.RESULT_OK, shadowOf(map).getResultCode());
        shadowOf(main).receiveResult(request, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        idle();
        assertEquals("Silt Loam", ((Spinner) main.findViewById(R.id.soil_type)).getSelectedItem());
    }

    @Test
    public void deleteClearsTheMarkAndSaveWithoutOneSendsNothing() {
        // No intent is needed, because Save without a mark sends nothing.
        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        MapView view = map.findViewById(R.id.map);
        tap(view, 42, -97);
        map.findViewById(R.id.btnDelete).performClick();
        assertNull(view.getMark());
        map.findViewById(R.id.btnSave).performClick();
        // The bar is still GONE and the activity isn't finishing, so no lookup was started.
        assertEquals(View.GONE, map.findViewById(R.id.progressBar).getVisibility());
        assertFalse(map.isFinishing());
    }

    @Test
    public void placeWithNoSoilMapUnitIsNotFound() throws Exception {
        // Point 0, 0 lies in no map unit, so the service answers 404 and the activity returns "not
        // found".
        assertEquals("not found", shadowOf(save(new Intent(), 0, 0)).getResultIntent().getStringExtra("texture"));
    }
}
