package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for androidx.appcompat's AppCompatActivity, which can't be had here: the framework's
 * Activity, whose action bar, menus and results the app uses as they are.
 */
public class AppCompatActivity extends Activity {
}
