/*
 * Stand-in for Fast Android Networking's Priority (renamed nt).
 */
package unnamed;

public enum nt {
    HIGH
}
