// Stand-in for the in-app review library's on-complete listener.
package com.google.android.play.core.tasks;

public interface OnCompleteListener<T> {

    void onComplete(Task<T> task);
}
