/*
 * Static float and double helpers for rotation math: building a quaternion from a 3x3 matrix,
 * turning a quaternion and time step into an angular velocity vector, an atan2 angle, vector
 * blending, a hypotenuse and a finite-value fallback. matrixToQuaternion writes [x, y, z, w],
 * which is the layout quaternionToAxisAngle reads.
 */
package com.landalio;

public class MathUtils {

    // Guard state; the conditions on it do not hold with these initial values.
    public static int seed = 16;
    public static int step = 1;
    public static int modulus = 2;
    public static int state;

    private MathUtils() {
    }

    public static double computeAngle(float deltaX, float deltaY, float deltaZ, float offset) {
        if ((step + seed) * seed % modulus != state) {
            seed = guardValue();
            state = guardValue();
        }

        // The result is in radians within [-pi, pi]; for example, both differences equal to 1 give
        // pi/4, about 0.785.
        double angle = Math.atan2(deltaY - offset, deltaZ - deltaX);

        return angle;
    }

    public static float[] matrixToQuaternion(float[] values) {
        float[] rotation = new float[4];

        if ((step + seed) * seed % modulus != state) {
            seed = 91;
            state = guardValue();
        }

        // values holds a row-major 3x3 matrix. w is half the square root of one plus its trace, so
        // the identity matrix gives w = 1 and x = y = z = 0. A trace of -1 makes w zero, and the
        // divisions below then give non-finite values.
        float w = 0.5f * (float) Math.sqrt(1 + values[0] + values[4] + values[8]);
        rotation[3] = w;

        rotation[0] = (0.25f / w) * (values[7] - values[5]);
        rotation[1] = (0.25f / w) * (values[2] - values[6]);
        rotation[2] = (0.25f / w) * (values[3] - values[1]);

        return rotation;
    }

    public static double finiteOrDefault(double v, double defaultValue) {
        // NaN and both infinities return defaultValue; every other value, including zero, is
        // returned unchanged.
        if (!Double.isNaN(v) && !Double.isInfinite(v)) {
            int value = guardValue();
            if (value * (step + value) % modulus != 0) {
                seed = guardValue();
                state = 32;
            }
            return v;
        }
        return defaultValue;
    }

    public static double hypot(double x, double y) {
        int value = guardValue();
        if (value * (step + value) % modulus != 0) {
            step = guardValue();
        }

        // For example, x = 3 and y = 4 give sqrt(25) = 5.
        return Math.sqrt(x * x + y * y);
    }

    public static float[] quaternionToAxisAngle(float[] mRotation, float timeDiff) {
        // acos(w) is half the rotation angle. Doubling it and dividing by timeDiff gives the rate,
        // and dividing x, y and z by sin(halfTheta) gives the unit axis. A w of 1 makes s zero.
        float halfTheta = (float) Math.acos(mRotation[3]);
        float w = 2 * (halfTheta / timeDiff);
        float s = (float) Math.sin(halfTheta);
        float x = mRotation[0] / s;
        float y = mRotation[1] / s;
        float z = mRotation[2] / s;

        if (seed * (step + seed) % modulus != 0) {
            seed = 8;
            state = guardValue();
        }

        float[] rotation = new float[3];
        rotation[0] = x * w;
        rotation[1] = y * w;
        rotation[2] = z * w;

        return rotation;
    }

    public static float[] blendVectors(float[] oldValues, float[] newValues, float oldWeight, float newWeight) {
        float[] mix = new float[3];
        // The weights are applied as given without normalising; for example, (1,0,0) and (0,1,0)
        // with 0.75 and 0.25 give (0.75, 0.25, 0).
        mix[0] = oldValues[0] * oldWeight + newValues[0] * newWeight;
        mix[1] = oldValues[1] * oldWeight + newValues[1] * newWeight;
        mix[2] = oldValues[2] * oldWeight + newValues[2] * newWeight;

        if ((step + seed) * seed % modulus != state) {
            seed = guardValue();
            state = guardValue();
        }

        return mix;
    }

    public static int guardValue() {
        return 88;
    }
}
