package com.tortazo.threatmetrix.tmxprofiling;

/** Keys of the collected profile data. */
public enum tteeeet {
    DEVICE_SOFTWARE_ID;

    /** The key a value is added under: the constant's own name. */
    public String uuuu00750075uu() {
        return name();
    }
}
