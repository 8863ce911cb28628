/*
 * Holds one list row: an hour number and its location text, set in the constructor and read
 * through getters.
 */
package com.mellebex.android.Bean;

public class BeanTimeLocation {

    int time;
    String location;

    public BeanTimeLocation(int time, String location) {
        this.time = time;
        this.location = location;
    }

    public int getTime() {
        return time;
    }

    public String getLocation() {
        return location;
    }
}
