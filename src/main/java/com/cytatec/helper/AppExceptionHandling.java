/*
 * Sets up an AlertDialog.Builder with an OK button and an optional Cancel button that forward
 * clicks to a DialogClickListener, or dismiss the dialog held in the dialog field when no listener
 * is given. The static nested listener classes do the same work as separate objects that reach
 * back into an owning instance: the Option ones route item, positive and negative clicks to
 * optionListener, and PositiveListener and NegativeListener route them to a listener fixed at
 * construction. The dismiss fallback reads the dialog field at click time, so that field must hold
 * the shown dialog before a click arrives with no listener.
 */
package com.cytatec.helper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.cytatec.listener.DialogClickListener;
import com.cytatec.listener.OptionDialogClickListener;

public class AppExceptionHandling {

    private final int mode = 1;
    Dialog dialog;
    private AlertDialog.Builder builder;
    private Context context;
    private DialogClickListener listener = null;
    /**
     * Read through the owner on every click by the Option listeners, so it can be assigned after
     * they are created.
     */
    OptionDialogClickListener optionListener = null;

    /**
     * The anonymous handlers capture the clicklistener parameter itself, so replacing the listener
     * field later does not change which listener these buttons call.
     */
    public AppExceptionHandling(Context context, final DialogClickListener clicklistener, boolean isShowNegativeBtn) {
        this.context = context;
        this.builder = new AlertDialog.Builder(this.context);
        this.listener = clicklistener;

        this.builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (clicklistener != null)
                    clicklistener.onPositiveClick();
                else
                    AppExceptionHandling.this.dialog.dismiss();
            }
        });
        // With isShowNegativeBtn false no Cancel button is added, so onNegativeClick cannot fire
        // from this builder.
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

    static class OptionItemListener implements DialogInterface.OnClickListener {
        AppExceptionHandling owner;

        OptionItemListener(AppExceptionHandling owner) {
            this.owner = owner;
        }

        /**
         * position is the index of the tapped list item, passed through unchanged; with no
         * optionListener the click is dropped, and unlike the button listeners there is no dismiss
         * fallback.
         */
        public void onClick(DialogInterface dialog, int position) {
            if (owner.optionListener != null)
                owner.optionListener.onItemClick(position);
        }
    }

    static class OptionPositiveListener implements DialogInterface.OnClickListener {
        AppExceptionHandling owner;

        OptionPositiveListener(AppExceptionHandling owner) {
            this.owner = owner;
        }

        public void onClick(DialogInterface dialog, int which) {
            if (owner.optionListener != null)
                owner.optionListener.onPositiveClick();
            else
                owner.dialog.dismiss();
        }
    }

    static class OptionNegativeListener implements DialogInterface.OnClickListener {
        AppExceptionHandling owner;

        OptionNegativeListener(AppExceptionHandling owner) {
            this.owner = owner;
        }

        public void onClick(DialogInterface dialog, int which) {
            if (owner.optionListener != null)
                owner.optionListener.onNegativeClick();
            else
                owner.dialog.dismiss();
        }
    }

    static class PositiveListener implements DialogInterface.OnClickListener {
        AppExceptionHandling owner;
        /**
         * Fixed at construction, unlike optionListener, which the Option classes look up through
         * the owner on each click.
         */
        final DialogClickListener listener;

        PositiveListener(AppExceptionHandling owner, final DialogClickListener listener) {
            this.owner = owner;
            this.listener = listener;
        }

        public void onClick(DialogInterface dialog, int which) {
            if (listener != null)
                listener.onPositiveClick();
            else
                owner.dialog.dismiss();
        }
    }

    static class NegativeListener implements DialogInterface.OnClickListener {
        AppExceptionHandling owner;
        final DialogClickListener listener;

        NegativeListener(AppExceptionHandling owner, final DialogClickListener listener) {
            this.owner = owner;
            this.listener = listener;
        }

        public void onClick(DialogInterface dialog, int which) {
            if (listener != null)
                listener.onNegativeClick();
            else
                owner.dialog.dismiss();
        }
    }
}
