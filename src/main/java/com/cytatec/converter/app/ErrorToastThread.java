/*
 * Shows an exception's message as a toast: once started, the thread posts a call to the activity's
 * UI thread, which passes the message and the activity's appContext to Constants.showToast.
 */
package com.cytatec.converter.app;

class ErrorToastThread extends Thread {
    final SavedActivity activity;
    final Exception exception;

    ErrorToastThread(SavedActivity activity, Exception exception)
    {
        super();
        this.activity = activity;
        this.exception = exception;
    }

    private void showError(Exception e) {
        Constants.showToast(activity.appContext, e.getMessage());
        return;
    }

    public void run()
    {
        activity.runOnUiThread(() -> showError(exception));
    }
}
