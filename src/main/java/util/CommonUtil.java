package util;

import android.os.Build;

import java.nio.charset.StandardCharsets;

public final class CommonUtil {

    /** The device's SDK level, read once. */
    public static int sdkInt = Build.VERSION.SDK_INT;

    private CommonUtil() {
    }

    public static byte[] stringToBytes(String value) {
        return value.getBytes(StandardCharsets.UTF_8);
    }

    public static String bytesToString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
