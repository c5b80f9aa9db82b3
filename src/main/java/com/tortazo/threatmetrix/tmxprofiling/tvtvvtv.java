package com.tortazo.threatmetrix.tmxprofiling;

/** Names of the Android classes the collectors look up. */
public final class tvtvvtv {
    public static final String WINDOW_MANAGER = "android.view.WindowManager";

    private tvtvvtv() {
    }
}
