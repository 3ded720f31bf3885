// Stand-in for the in-app review library's review manager.
package c.c.b.b.a.c;

import android.app.Activity;

import c.c.b.b.a.f.e;

public interface b_2 {

    /** Requests the review info. */
    e<a_2> a();

    /** Launches the review flow with the review info. */
    e<Void> a(Activity activity, a_2 reviewInfo);
}
