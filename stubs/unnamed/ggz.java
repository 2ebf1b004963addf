/*
 * Stand-in for the Firebase Realtime Database's DatabaseError.
 */
package unnamed;

public class ggz {
}
