// Stand-in for the in-app review library's review info, which a review flow is launched with.
package com.google.android.play.core.review;

public final class ReviewInfo {
}
