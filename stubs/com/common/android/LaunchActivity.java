// Stand-in for the game engine's base Activity (its Java side). The engine's render surface is
// not here: a plain view takes its place, and the settings the engine reads are logged.
package com.common.android;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

public class LaunchActivity extends Activity {
    private static final String TAG = "LaunchActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        Log.i(TAG, "engine started: debugMode=" + getDebugMode() + ", multipleTouch=" + isMultipleTouch());
    }

    public boolean getDebugMode() {
        return false;
    }

    public boolean isMultipleTouch() {
        return false;
    }
}
