package com.google.android.gms.tasks;

/** Stand-in for the Google Play services tasks API, used by the remote-config stand-in. */
public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
