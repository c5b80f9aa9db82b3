package com.tortazo.threatmetrix.tmxprofiling;

import android.content.Context;

/** What a profiling run hands its collectors: the application context. */
public class uuyyuuy {
    public final Context e0065eee00650065;

    public uuyyuuy(Context context) {
        this.e0065eee00650065 = context;
    }
}
