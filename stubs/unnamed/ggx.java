/*
 * Stand-in for the Firebase Realtime Database's ChildEventListener: a(ggy, String) =
 * onChildAdded, b(ggy, String) = onChildChanged, a(ggy) = onChildRemoved, c(ggy, String) =
 * onChildMoved, a(ggz) = onCancelled.
 */
package unnamed;

public interface ggx {
    void a(ggy snapshot, String previousChildName);

    void b(ggy snapshot, String previousChildName);

    void a(ggy snapshot);

    void c(ggy snapshot, String previousChildName);

    void a(ggz error);
}
