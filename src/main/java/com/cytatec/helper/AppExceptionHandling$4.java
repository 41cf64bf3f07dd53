package com.cytatec.helper;

import android.content.DialogInterface;

/**
 * Positive button for option dialogs. It forwards to optionListener, or dismisses the owner's
 * dialog when none is set.
 */
class AppExceptionHandling$4 implements DialogInterface.OnClickListener {
    AppExceptionHandling owner;

    AppExceptionHandling$4(AppExceptionHandling ownerVal) {
        owner = ownerVal;
    }

    public void onClick(DialogInterface dialog, int x) {
        if (owner.optionListener != null)
            owner.optionListener.onPositiveClick();
        else
            owner.dialog.dismiss();

    }
}
