// Stand-in for the analytics SDK's session calls: it logs each resume and pause it is told of.
package c.f.a;

import android.content.Context;
import android.util.Log;

public class d_2 {

    public static void b(Context context) {
        Log.i("Analytics", "resumed");
    }

    public static void a(Context context) {
        Log.i("Analytics", "paused");
    }
}
