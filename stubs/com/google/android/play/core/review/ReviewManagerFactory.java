// Stand-in for the in-app review library's factory: its manager's requests succeed with a new
// review info, and its flows complete at once, as when the store shows no review dialog.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.tasks.Task;

public class ReviewManagerFactory {

    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                // Always succeeds; the library's request can fail.
                return new Task<>(new ReviewInfo(), null);
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                return new Task<>(null, null);
            }
        };
    }
}
