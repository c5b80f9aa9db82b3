package com.tortazo.threatmetrix.tmxprofiling;

import java.util.Map;

import javax.annotation.Nullable;

public class uyyyuuy extends uuyuuuy {

    // Device software id, loaded once and then reused
    private String ee0065ee00650065;

    // Source the device software id is read from
    @Nullable
    private final teeteet e00650065ee00650065;

    /**
     * cookieSource may be null; it is only handed to teteeee when the id is first loaded.
     */
    public uyyyuuy(final long timeout, final teeteet cookieSource) {
        super(timeout);
        this.e00650065ee00650065 = cookieSource;
    }

    /**
     * Loads the id only when the profile's ffff0066f0066() is non-null, and only until it has been
     * loaded once; later calls keep the cached value.
     */
    @Override
    public void q00710071qq00710071(final uuuyuuy profile, final Map<String, String> cookies) {
        if (profile.ffff0066f0066() == null) {
            return;
        }
        if (ee0065ee00650065 == null) {
            ee0065ee00650065 = teteeee.l006C006C006Cll006Cl(e00650065ee00650065);
        }
    }

    /**
     * Always add this collector's cookie, if available, to any data that is
     * being collected.
     *
     * @param data The profile data being collected to which this cookie will
     *             be added.
     */
    @Override
    public void q0071q0071q00710071(final Map<String, String> data) {
        if (data == null) {
            return;
        }
        // Nothing is added before the id is loaded, or while tttttee.uu0075uuu00750075 returns
        // true for it.
        if (!tttttee.uu0075uuu00750075(ee0065ee00650065)) {
            data.put(tteeeet.DEVICE_SOFTWARE_ID.uuuu00750075uu(), ee0065ee00650065);
        }
    }

    /**
     * Get the type description of this collector.
     *
     * @return uyyuuuy.COLLECTOR_TYPE_COOKIE
     */
    @Override
    public uyyuuuy qqq0071q00710071() {
        return uyyuuuy.COLLECTOR_TYPE_COOKIE;
    }

}
