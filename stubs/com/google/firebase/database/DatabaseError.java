/*
 * Stand-in for the Firebase Realtime Database's DatabaseError.
 */
package com.google.firebase.database;

public class DatabaseError {
}
