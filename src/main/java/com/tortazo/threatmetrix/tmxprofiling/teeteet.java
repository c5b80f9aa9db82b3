package com.tortazo.threatmetrix.tmxprofiling;

/** Source the device software id is read from, handed in by the caller. */
public interface teeteet {
    String readId();
}
