package com.tortazo.threatmetrix.tmxprofiling;

public final class tttttee {
    /** True for an id that is not there: null or empty. */
    public static boolean uu0075uuu00750075(final String id) {
        return id == null || id.isEmpty();
    }
}
