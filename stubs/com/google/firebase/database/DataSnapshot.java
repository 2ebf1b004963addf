/*
 * Stand-in for the Firebase Realtime Database's DataSnapshot.
 */
package com.google.firebase.database;

public class DataSnapshot {
    private final Object value;

    public DataSnapshot(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
