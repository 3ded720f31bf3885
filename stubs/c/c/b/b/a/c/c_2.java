// Stand-in for the in-app review library's factory: its manager's requests succeed with a new
// review info, and its flows complete at once, as when the store shows no review dialog.
package c.c.b.b.a.c;

import android.app.Activity;
import android.content.Context;

import c.c.b.b.a.f.e;

public class c_2 {

    public static b_2 a(Context context) {
        return new b_2() {
            @Override
            public e<a_2> a() {
                return new e<>(new a_2(), null);
            }

            @Override
            public e<Void> a(Activity activity, a_2 reviewInfo) {
                return new e<>(null, null);
            }
        };
    }
}
