package com.cytatec.helper;

import android.content.DialogInterface;

/**
 * Forwards the tapped list position to the owner's optionListener. If it is null, the tap does
 * nothing.
 */
class AppExceptionHandling$3 implements DialogInterface.OnClickListener {
    AppExceptionHandling owner;

    AppExceptionHandling$3(AppExceptionHandling ownerVal) {
        owner = ownerVal;
    }

    public void onClick(DialogInterface dialog, int position) {
        if (owner.optionListener != null)
            owner.optionListener.onItemClick(position);


    }
}
