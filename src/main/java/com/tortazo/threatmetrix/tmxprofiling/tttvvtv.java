package com.tortazo.threatmetrix.tmxprofiling;

import java.lang.reflect.Method;

import javax.annotation.Nullable;

/**
 * Base of the profiling collectors: looks a class or a method up by name, giving null when the
 * device does not have it.
 */
public class tttvvtv {
    @Nullable
    static Class<?> p00700070p0070p0070p(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    @Nullable
    static Method p00700070pp00700070p(@Nullable Class<?> type, String methodName) {
        if (type == null) {
            return null;
        }
        try {
            return type.getMethod(methodName);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
