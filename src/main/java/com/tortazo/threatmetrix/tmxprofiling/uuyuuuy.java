package com.tortazo.threatmetrix.tmxprofiling;

import java.util.Map;

/** Base of the profile data collectors: each is built with its timeout. */
public abstract class uuyuuuy {
    public final long timeout;

    public uuyuuuy(final long timeout) {
        this.timeout = timeout;
    }

    /** Prepares the collector for a profile with the cookies it has. */
    public abstract void q00710071qq00710071(uuuyuuy profile, Map<String, String> cookies);

    /** Adds what the collector has to the data being collected. */
    public abstract void q0071q0071q00710071(Map<String, String> data);

    public abstract uyyuuuy qqq0071q00710071();
}
