/*
 * Stand-in for the Firebase Realtime Database's DataSnapshot: a() = getValue.
 */
package unnamed;

public class ggy {
    private final Object value;

    ggy(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
