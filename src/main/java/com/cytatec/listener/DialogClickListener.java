/*
 * Callbacks for a dialog's two buttons, positive and negative.
 */
package com.cytatec.listener;

public interface DialogClickListener {
    void onPositiveClick();

    void onNegativeClick();
}
