/*
 * Shows a dialog with a single text field and reports the trimmed text through a listener. The
 * constructor prepares a builder with an OK button and, when asked, a dismiss button. showDialog
 * then inflates a fresh input view, sets the title, and creates and shows the dialog. showDialog
 * must run before any button is pressed, since it assigns both the input field and the dialog.
 */
package com.cytatec.converter.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.cytatec.listener.CustomInputDialogClickListener;

public class CustomInputDialogClass {

    private Context context;
    private EditText inputField;
    private boolean showNegativeButton;
    private AlertDialog.Builder dialogBuilder;
    /**
     * Holds the listener given at construction; when it is null, the buttons only dismiss the
     * dialog.
     */
    private CustomInputDialogClickListener clickListener = null;
    private AlertDialog dialog;


    public CustomInputDialogClass(Context context, CustomInputDialogClickListener listener, boolean showNegativeButton) {
        this.context = context;
        this.showNegativeButton = showNegativeButton;
        // Use the Builder class for convenient dialog construction
        dialogBuilder = new AlertDialog.Builder(context);
        // A cancelable dialog closes on back or on a tap outside it, and neither listener method
        // is called then.
        dialogBuilder.setCancelable(true);
        clickListener = listener;

        // Add action buttons
        dialogBuilder.setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

                if (clickListener != null) {
                    String inputText = "";
                    // Blank or whitespace-only input is reported as an empty string, and "  note "
                    // is reported as "note".
                    if (inputField != null && !inputField.getText().toString().trim().equals("")) {
                        inputText = inputField.getText().toString().trim();
                    }
                    clickListener.onDialogConfirmed(inputText);
                } else {
                    CustomInputDialogClass.this.dialog.dismiss();
                }
            }
        });

        // The negative button exists only when showNegativeButton was true at construction. It
        // reports through onDialogCancelled instead of onDialogConfirmed.
        if (showNegativeButton) {
            dialogBuilder.setNegativeButton(context.getString(R.string.dismiss), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {

                    if (clickListener != null) {
                        String inputText = "";
                        if (inputField != null && !inputField.getText().toString().trim().equals("")) {
                            inputText = inputField.getText().toString().trim();
                        }
                        clickListener.onDialogCancelled(inputText);
                    } else {
                        CustomInputDialogClass.this.dialog.dismiss();
                    }
                }
            });
        }
    }

    public void showDialog(String title) {
        // Each call inflates a new view and builds a new dialog from the same builder, replacing
        // inputField and dialog, so the buttons read the most recently shown field.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.custom_input_dialog_lay, null);
        // Setup EditText
        inputField = dialogView.findViewById(R.id.inputET);
        dialogBuilder.setTitle(title);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.show();

    }

}
