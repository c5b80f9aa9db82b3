/*
 * Reads the window manager's default display once, at construction, and serves its sizes and
 * densities through getters. The constructor stores the Display, its real size from
 * f0066f0066006600660066 and the DisplayMetrics that the display fills, and each getter reads only
 * those fields. If no display is obtained, the display stays null and the metrics keep their zero
 * fields, so every getter returns 0.
 */
package com.tortazo.threatmetrix.tmxprofiling;

import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.tortazo.threatmetrix.async.MessageFormatter;
import com.tortazo.threatmetrix.tmxdsh.SecurityErrors;

import java.lang.reflect.Method;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class uyyyyuy extends tttvvtv {
    private static final String w0077www0077w = MessageFormatter.makeTag(uyyyyuy.class);
    @Nullable private static final Class<?> ww0077ww0077w = p00700070p0070p0070p(tvtvvtv.WINDOW_MANAGER);
    @Nullable private static final Method w00770077ww0077w = p00700070pp00700070p(ww0077ww0077w, "getDefaultDisplay");

    private Display www0077w0077w;
    @Nullable private Point w0077w0077w0077w;
    @Nonnull private DisplayMetrics ww00770077w0077w = new DisplayMetrics();

    public uyyyyuy(@Nonnull final uuyyuuy profileContext) {
        // When no getDefaultDisplay method was resolved at class load, every field keeps its
        // initial value.
        if (w00770077ww0077w == null) {
            return;
        }

        try {
            Object wm = profileContext.e0065eee00650065.getSystemService(android.content.Context.WINDOW_SERVICE);
            if (wm instanceof WindowManager) {
                www0077w0077w = ((WindowManager) wm).getDefaultDisplay();
                // This must follow the assignment above, since f0066f0066006600660066 calls
                // getRealSize on the stored display.
                w0077w0077w0077w = f0066f0066006600660066();

                www0077w0077w.getMetrics(ww00770077w0077w);
            }
        }catch (SecurityException se){
            MessageFormatter.Log2.e(w0077www0077w, "User refuse granting permission {}",se.toString());
            SecurityErrors.recordSecurityError(se);
        }catch (Exception e) {
            MessageFormatter.Log2.e(w0077www0077w, e.toString());
        }
    }

    // Real display size, or null when the display reports no size
    private Point f0066f0066006600660066() {
        Point size = new Point();
        //noinspection ConstantConditions
        www0077w0077w.getRealSize(size);
        // A zero width or height yields null, which sends the size getters to getSize and the inch
        // getters to 0.
        return size.x != 0 && size.y != 0 ? size : null;
    }

    public float d00640064dddd() {
        return ww00770077w0077w.ydpi;
    }

    public int d0064ddddd() {
        return ww00770077w0077w.widthPixels;
    }

    public float dd0064dddd() {
        return ww00770077w0077w.xdpi;
    }

    /**
     * The shorter real side is divided by xdpi, and the int is promoted to float first: 1080 by
     * 2340 pixels at 400 dpi gives 1080 / 400 = 2.7.
     */
    public float f00660066f006600660066() {
        if (w0077w0077w0077w != null && www0077w0077w != null) {
            return Math.min(w0077w0077w0077w.y, w0077w0077w0077w.x) / ww00770077w0077w.xdpi;
        } else {
            return 0;
        }
    }

    public int f0066ff006600660066() {
        if (www0077w0077w == null) return 0;

        // The real size is preferred, and getSize is the fallback, which can report a smaller area
        // than the whole panel.
        if (w0077w0077w0077w != null) {
            return w0077w0077w0077w.y;
        } else {
            Point size = new Point();
            //noinspection ConstantConditions
            www0077w0077w.getSize(size);
            return size.y;
        }
    }

    public int ff00660066006600660066() {
        if (www0077w0077w == null) return 0;

        if (w0077w0077w0077w != null) {
            return w0077w0077w0077w.x;
        } else {
            Point size = new Point();
            //noinspection ConstantConditions
            www0077w0077w.getSize(size);
            return size.x;
        }
    }

    public int ff0066f006600660066() {
        return ww00770077w0077w.heightPixels;
    }

    /**
     * The longer side is divided by ydpi: 2340 / 400 = 5.85 for the same screen.
     */
    public float fff0066006600660066() {
        if (w0077w0077w0077w != null && www0077w0077w != null) {
            return Math.max(w0077w0077w0077w.y, w0077w0077w0077w.x) / ww00770077w0077w.ydpi;
        } else {
            return 0;
        }
    }

}
