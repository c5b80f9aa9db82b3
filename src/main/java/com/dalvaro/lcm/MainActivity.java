package com.dalvaro.lcm;

import android.app.Activity;

/** The app's launcher activity; MainApplication hands it to the SDK as the activity a notification opens. */
public class MainActivity extends Activity {
}
