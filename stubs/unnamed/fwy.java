/*
 * Stand-in for Play services' Task (a finished one): its listeners hear the outcome on the main
 * thread. a(Context, fwu) / a(fwu) = addOnCompleteListener, b() = isSuccessful, e() =
 * getException, a(Class) = getResult(Class).
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class fwy<T> {
    private final T result;
    private final Exception exception;

    private fwy(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> fwy<T> done(T result) {
        return new fwy<>(result, null);
    }

    public static <T> fwy<T> failed(Exception exception) {
        return new fwy<>(null, exception);
    }

    public fwy<T> a(Context context, fwu<T> listener) {
        return a(listener);
    }

    public fwy<T> a(fwu<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
        return this;
    }

    public boolean b() {
        return exception == null;
    }

    public Exception e() {
        return exception;
    }

    public <X extends Throwable> T a(Class<X> type) throws X {
        if (type.isInstance(exception)) throw type.cast(exception);
        if (exception != null) throw new IllegalStateException(exception);
        return result;
    }
}
