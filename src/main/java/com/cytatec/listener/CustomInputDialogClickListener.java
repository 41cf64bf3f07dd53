package com.cytatec.listener;

/**
 * Receives the trimmed text of CustomInputDialogClass when one of its buttons is tapped.
 */
public interface CustomInputDialogClickListener {
    void onDialogConfirmed(String input);

    void onDialogCancelled(String input);
}
