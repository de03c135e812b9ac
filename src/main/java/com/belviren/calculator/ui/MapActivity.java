/*
 * Lets the user mark a point on the map. Save sends that point's latitude and longitude to the
 * soil survey URL on a background thread. A 200 answer's first line, or "not found" on a 404, goes
 * back to the caller as the "texture" extra with RESULT_OK, and the activity finishes. Any other
 * status or I/O failure hides the progress bar, shows a toast and leaves the activity open for
 * another try.
 */
package com.belviren.calculator.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.belviren.calculator.R;
import com.belviren.calculator.databinding.ActivityMapBinding;
import com.google.android.gms.maps.MapView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The user marks the field on the map; Save asks the soil survey service for the soil texture
 * there and hands it back to MainActivity as the extra "texture", or "not found".
 */
public class MapActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityMapBinding mBinding;
    private MapView mMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_map);
        mBinding.setModel(this);
        mMap = findViewById(R.id.map);
        mBinding.btnDelete.setOnClickListener(this);
        mBinding.btnSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The mark is read before branching, and null means nothing is marked, so Save without a
        // mark does nothing and leaves the progress bar hidden.
        double[] mark = mMap.getMark();
        if (view.getId() == mBinding.btnDelete.getId()) {
            mMap.clearMark();
        } else if (view.getId() == mBinding.btnSave.getId() && mark != null) {
            mBinding.progressBar.setVisibility(View.VISIBLE);
            // The network call runs off the main thread, and lookUpTexture posts every outcome
            // back with runOnUiThread.
            new Thread(() -> lookUpTexture(mark[0], mark[1])).start();
        }
    }

    /** Runs off the main thread; the answer goes back to it. */
    private void lookUpTexture(double latitude, double longitude) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(getString(R.string.soil_survey_url)
                    + "?lat=" + latitude + "&lon=" + longitude).openConnection();
            int code = connection.getResponseCode();
            String texture = "not found";
            if (code == HttpURLConnection.HTTP_OK) {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                        connection.getInputStream(), StandardCharsets.UTF_8))) {
                    // Only the first line of the body is used; an empty body makes readLine return
                    // null, which then becomes the texture extra.
                    texture = reader.readLine();
                }
            } else if (code != HttpURLConnection.HTTP_NOT_FOUND) {
                // Statuses other than 200 and 404 go to the catch block, so no result is set and
                // the activity stays open.
                throw new IOException("HTTP " + code);
            }
            connection.disconnect();
            Intent data = new Intent().putExtra("texture", texture);
            // setResult and finish run on the main thread; the caller receives the extra after
            // this activity closes.
            runOnUiThread(() -> {
                setResult(RESULT_OK, data);
                finish();
            });
        } catch (IOException e) {
            runOnUiThread(() -> {
                mBinding.progressBar.setVisibility(View.GONE);
                Toast.makeText(this, "The soil survey service can't be reached", Toast.LENGTH_LONG).show();
            });
        }
    }
}
