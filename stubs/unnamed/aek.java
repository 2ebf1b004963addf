/*
 * Stand-in for the Facebook SDK's FacebookCallback: a(result) = onSuccess, a() = onCancel,
 * a(aem) = onError.
 */
package unnamed;

public interface aek<T> {
    void a(T result);

    void a();

    void a(aem error);
}
