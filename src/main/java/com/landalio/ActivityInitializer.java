package com.landalio;

/* Implemented by an activity that initializes itself through initActivity(). */

public interface ActivityInitializer {
        void initActivity();
}
