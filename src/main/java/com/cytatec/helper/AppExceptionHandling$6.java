package com.cytatec.helper;

import android.content.DialogInterface;

import com.cytatec.listener.DialogClickListener;

/**
 * Confirm button. It uses the listener captured at construction, not a field of the owner. With a
 * null listener it dismisses the owner's dialog instead.
 */
class AppExceptionHandling$6 implements DialogInterface.OnClickListener {
    AppExceptionHandling owner;
    final DialogClickListener listener;

    AppExceptionHandling$6(AppExceptionHandling ownerVal, final DialogClickListener listenerVal) {
        owner = ownerVal;
        listener = listenerVal;
    }

    public void onClick(DialogInterface dialog, int x) {
        if (listener != null)
            listener.onPositiveClick();
        else
            owner.dialog.dismiss();

    }
}
