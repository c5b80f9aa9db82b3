package com.tortazo.threatmetrix.tmxprofiling;

import javax.annotation.Nullable;

public final class teteeee {
    /** Reads the device software id from the source; null when there is no source. */
    @Nullable
    public static String l006C006C006Cll006Cl(@Nullable final teeteet source) {
        return source == null ? null : source.readId();
    }
}
