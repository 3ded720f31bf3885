// Stand-in for the in-app review library's on-failure listener.
package com.google.android.play.core.tasks;

public interface OnFailureListener {

    void onFailure(Exception e);
}
