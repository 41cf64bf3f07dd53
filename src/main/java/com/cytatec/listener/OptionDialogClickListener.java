/*
 * Two button callbacks, plus the position of a tapped option.
 */
package com.cytatec.listener;

public interface OptionDialogClickListener {
    void onPositiveClick();

    void onNegativeClick();

    void onItemClick(int position);
}
