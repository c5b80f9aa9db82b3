package com.tortazo.threatmetrix.tmxprofiling;

/** The profile a collector works for, handed in by the caller; collectors load nothing while ffff0066f0066() is null. */
public interface uuuyuuy {
    Object ffff0066f0066();
}
