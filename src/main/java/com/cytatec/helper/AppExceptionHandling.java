package com.cytatec.helper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.cytatec.listener.DialogClickListener;
import com.cytatec.listener.OptionDialogClickListener;

/**
 * Wraps an AlertDialog.Builder with an OK button and an optional Cancel button, both forwarding to
 * a DialogClickListener.
 */
public class AppExceptionHandling {

    private final int mode = 1;
    Dialog dialog;
    private AlertDialog.Builder builder;
    private Context context;
    private DialogClickListener listener = null;
    OptionDialogClickListener optionListener = null;

    public AppExceptionHandling(Context context, final DialogClickListener clicklistener, boolean isShowNegativeBtn) {
        this.context = context;
        this.builder = new AlertDialog.Builder(this.context);
        this.listener = clicklistener;

        // When the listener is null, OK dismisses through the dialog field, so that field must be
        // set before the button can be tapped.
        this.builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (clicklistener != null)
                    clicklistener.onPositiveClick();
                else
                    AppExceptionHandling.this.dialog.dismiss();
            }
        });
        // Cancel is added only when isShowNegativeBtn is true. Otherwise the dialog has a single
        // button.
        if (isShowNegativeBtn) {
            this.builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (clicklistener != null)
                        clicklistener.onNegativeClick();
                    else
                        AppExceptionHandling.this.dialog.dismiss();
                }
            });
        }

    }

}
