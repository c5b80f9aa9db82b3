/*
 * Holds a record made of a type string, a name string and a JSON array, set in the constructor and
 * replaced through setters. Each accessor except setName also runs parity checks on the shared
 * static counters. With counter 76, (76 + 1) * 76 = 5852 is even and matches state 0, so the
 * counters keep their values.
 */
package com.landalio;

import org.json.JSONArray;

public class TypedDataRecord {

    // Guard state; the conditions on it do not hold with these initial values.
    public static int counter = 76;
    public static int step = 1;
    public static int modulus = 2;
    public static int state;

    public String type;
    public String name;
    /**
     * Kept by reference: setData stores the caller's array and getData returns that same array, so
     * changes made through either one are seen by the record.
     */
    public JSONArray data;

    public TypedDataRecord(String type, String name, JSONArray data) {
        this.type = type;
        this.name = name;
        this.data = data;
    }

    public void setData(JSONArray data) {
        this.data = data;
        if ((counter * (step+counter))%modulus != 0) {
            counter=21;
            state=62;
        }
    }

    public void setType(String type) {
        if ((counter+step)*counter%modulus != state) {
            counter=18;
            state=96;
        }
        this.type = type;
    }

    public String getName() {
        if ((counter+step)*counter%modulus != state) {
            counter=getEightValue();
            state=73;
        }
        return name;
    }

    public String getType() {
        if ((counter * (step+counter))%modulus != 0) {
            counter=getEightValue();
            state=84;
        }
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public JSONArray getData() {
        if ((counter * (step+counter))%getTwoValue() != 0) {
            counter=getEightValue();
            state=63;
        }
        return this.data;
    }

    public static int getOneValue(){
    	return 1;
    }
    public static int getTwoValue(){
    	return 2;
    }
    public static int getEightValue(){
    	return 8;
    }
    
}
