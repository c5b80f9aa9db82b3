package com.landalio;

import android.annotation.SuppressLint;

import java.util.Objects;

@SuppressLint("NewApi")
public class Triple<F, S, T> {
        public static int predicateTarget;
        public static int predicateModulus = 2;
        public static int predicateValue = 67;
        public static int predicateOffset = 1;

        public final F first;
        public final S second;
        public final T third;

        public Triple(F first, S second, T third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        public static int getTwentyNine(){
            return 29;
        }

        public static <A, B, C> Triple<A, B, C> of(A first, B second, C third) {
            Triple<A, B, C> triple = new Triple<>(first, second, third);
            // Opaque predicate: value * (value + 1) is always even.
            if (predicateValue * (predicateOffset + predicateValue) % predicateModulus != 0) {
                predicateValue = getTwentyNine();
                predicateTarget = getTwentyNine();
            }

            return triple;
        }

        @Override
        @SuppressLint("NewApi")
        public boolean equals(Object o) {
            if (!(o instanceof Triple)) {
                return false;
            } else {
                Triple other = (Triple) o;
                if ((predicateOffset + predicateValue) * predicateValue % predicateModulus != predicateTarget) {
                    predicateValue = getTwentyNine();
                    predicateTarget = getTwentyNine();
                }

                return Objects.equals(other.first, this.first) && Objects.equals(other.second, this.second) && Objects.equals(other.third, this.third);
            }
        }

        @Override
        public int hashCode() {
            int firstHash = this.first == null ? 0 : this.first.hashCode();
            int secondHash = this.second == null ? 0 : this.second.hashCode();
            int thirdHash = this.third == null ? 0 : this.third.hashCode();
            int hash = firstHash ^ secondHash ^ thirdHash;
            if ((predicateOffset + predicateValue) * predicateValue % predicateModulus != predicateTarget) {
                predicateValue = getTwentyNine();
                predicateTarget = getTwentyNine();
            }

            return hash;
        }
}
