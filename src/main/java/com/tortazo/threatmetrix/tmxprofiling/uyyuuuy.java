package com.tortazo.threatmetrix.tmxprofiling;

/** Types of the profile data collectors. */
public enum uyyuuuy {
    COLLECTOR_TYPE_COOKIE
}
