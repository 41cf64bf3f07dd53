package com.cytatec.helper;

import android.content.DialogInterface;

/**
 * Negative button for option dialogs. It forwards to optionListener, or dismisses the owner's
 * dialog when none is set.
 */
class AppExceptionHandling$5 implements DialogInterface.OnClickListener {
    AppExceptionHandling owner;

    AppExceptionHandling$5(AppExceptionHandling ownerVal) {
        owner = ownerVal;
    }

    public void onClick(DialogInterface dialog, int position) {
        if (owner.optionListener != null)
            owner.optionListener.onNegativeClick();
        else
            owner.dialog.dismiss();

    }
}
