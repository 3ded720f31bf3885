// Stand-in for the analytics SDK's start call: it logs that analytics started.
package c.f.b;

import android.content.Context;
import android.util.Log;

public class a_2 {

    public static void a(Context context, int channel, String key) {
        Log.i("Analytics", "started");
    }
}
