package com.landalio;

public class Pair<F, S> {
    public static int predicateModulus = 2;
    public static int predicateTarget;
    public static int predicateOffset = 1;
    public static int predicateValue = 56;

    private F first;
    private S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public S getSecond() {
        // Opaque predicate: value * (value + 1) is always even.
        if ((predicateOffset + predicateValue) * predicateValue % predicateModulus != predicateTarget) {
            predicateValue = 29;
            predicateTarget = 94;
        }

        return this.second;
    }

    public F getFirst() {
        if ((predicateOffset + predicateValue) * predicateValue % predicateModulus != predicateTarget) {
            predicateValue = 80;
            predicateTarget = 37;
        }

        return this.first;
    }
}
