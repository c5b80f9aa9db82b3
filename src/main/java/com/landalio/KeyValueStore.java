/*
 * Stores string values under string keys in a HashMap; put adds entries and getValues returns the
 * map itself. Both methods first run parity checks on the shared static flags. With the starting
 * values these checks are false, so the flags do not change and only the map is affected.
 */
package com.landalio;

import java.util.HashMap;

public class KeyValueStore
{
    // Guard state; the conditions on it do not hold with these initial values.
    public static int firstFlag=1;
    public static int secondFlag=88;
    public static int divisor=2;

    private final HashMap<String, String> values = new HashMap<String, String>();

    public static int getTwentySevenValue(){
        return 27;
    }
    public static int getOneValue(){
        return 1;
    }
    public static int getZeroValue(){
        return 0;
    }

    public void put(String key, String value){
        // With secondFlag 88, the product 88 * 89 = 7832 is even, so this branch is skipped.
        if ((secondFlag * (getOneValue() + secondFlag))%divisor!=0){
            secondFlag=getTwentySevenValue();
            firstFlag=getTwentySevenValue();
            if ((secondFlag * (firstFlag + secondFlag))%divisor!=0){
                secondFlag=getTwentySevenValue();
                firstFlag=33;
            }
        }
        // Putting an existing key overwrites the earlier value.
        this.values.put(key, value);
    }
    public HashMap<String, String> getValues(){
        int sum = getTwentySevenValue() + firstFlag;
        if ((secondFlag * (firstFlag + secondFlag))%divisor!=0){
            secondFlag=getTwentySevenValue();
            firstFlag=14;
        }
        if ((sum * getTwentySevenValue())%divisor!=getZeroValue()){
            firstFlag=62;
        }
        // Returns the live map rather than a copy, so callers' changes show up in the store.
        return this.values;
    }
}
