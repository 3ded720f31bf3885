// Stand-in for the in-app review library's task, made already finished with a result or a
// failure. Listeners are called later on the main looper.
package c.c.b.b.a.f;

import android.os.Handler;
import android.os.Looper;

public class e<T> {

    private final T result;
    private final Exception failure;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public e(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    /** Whether the task succeeded. */
    public boolean d() {
        return failure == null;
    }

    public T b() {
        return result;
    }

    /** Adds an on-complete listener. */
    public e<T> a(a_2<T> listener) {
        handler.post(() -> listener.a(this));
        return this;
    }

    /** Adds an on-failure listener. */
    public e<T> a(b_2 listener) {
        if (failure != null) {
            handler.post(() -> listener.a(failure));
        }
        return this;
    }
}
