package com.landalio.android;

import android.view.MotionEvent;
import android.view.View;

/* Set on a TouchBatcher by the host: names the buttons of its own keyboard and takes the touches on them. */
public interface BehavioButtonTouchListener {
    boolean isRegisteredButton(View view);

    void onAmbiguousTouch(View view, MotionEvent event);
}
