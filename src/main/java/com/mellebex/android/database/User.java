/*
 * Holds a client record for the Firebase Realtime Database: name, phone number, a date string and
 * a list of location strings. The no-argument constructor lets Firebase build instances when
 * reading data. @IgnoreExtraProperties drops stored fields that have no match in the class.
 * getLocation returns a freshly built list of placeholder coordinates instead of reading the
 * locations field.
 */
package com.mellebex.android.database;

import com.google.firebase.database.IgnoreExtraProperties;

import java.util.ArrayList;
import java.util.List;

@IgnoreExtraProperties
public class User {

    List<String> locations;
    String clientName;
    String clientPhoneNumber;
    String locationDate;


    public List<String> getLocations() {
        return locations;
    }

    public void setLocations(List<String> locations) {
        this.locations = locations;
    }




    public User() {
    }


    /**
     * New records start with the literal date text "Default date" and a null locations list.
     */
    public User(String username, String phone) {
        this.clientName = username;
        this.clientPhoneNumber = phone;
        this.locationDate = "Default date";
    }

    public String getClientName() {
        return clientName;
    }

    public String getLocationDate() {
        return locationDate;
    }

    public String getClientPhoneNumber() {
        return clientPhoneNumber;
    }


    /**
     * Firebase treats public getters as properties, so this getter is written out as a "location"
     * property separate from "locations".
     */
    public List<String> getLocation() {

        // Fills indexes 0 through 23, which is 24 entries, each set to "0.0,0.0". Each call
        // returns a new list, so changing it does not change this object.
        List<String> locationsList = new ArrayList<String>();

        locationsList.add(0,"0.0,0.0");
        locationsList.add(1,"0.0,0.0");
        locationsList.add(2,"0.0,0.0");
        locationsList.add(3,"0.0,0.0");
        locationsList.add(4,"0.0,0.0");
        locationsList.add(5,"0.0,0.0");
        locationsList.add(6,"0.0,0.0");
        locationsList.add(7,"0.0,0.0");
        locationsList.add(8,"0.0,0.0");
        locationsList.add(9, "0.0,0.0");
        locationsList.add(10,"0.0,0.0");
        locationsList.add(11,"0.0,0.0");
        locationsList.add(12,"0.0,0.0");
        locationsList.add(13,"0.0,0.0");
        locationsList.add(14,"0.0,0.0");
        locationsList.add(15,"0.0,0.0");
        locationsList.add(16,"0.0,0.0");
        locationsList.add(17, "0.0,0.0");
        locationsList.add(18,"0.0,0.0");
        locationsList.add(19,"0.0,0.0");
        locationsList.add(20,"0.0,0.0");
        locationsList.add(21,"0.0,0.0");
        locationsList.add(22,"0.0,0.0");
        locationsList.add(23,"0.0,0.0");


        return locationsList;
    }
}
