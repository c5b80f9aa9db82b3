package com.dalvaro.lcm;

import android.app.Activity;

import app.sdk.PribeLixSdk;

/** The app's launcher activity; MainApplication hands it to the SDK as the activity a notification opens. */
public class MainActivity extends Activity {

    /** Each return to the app lets the SDK show what the session has due. */
    @Override
    protected void onResume() {
        super.onResume();
        PribeLixSdk.getInstance().refreshSession();
    }
}
