/*
 * Stand-in for Play services' OnCompleteListener: a(fwy) = onComplete.
 */
package unnamed;

public interface fwu<T> {
    void a(fwy<T> task);
}
