/*
 * Wraps an AlertDialog that asks for one line of text. The constructor prepares the builder with a
 * yes button and, when showCancelButton is true, a no button. Each handler reads the EditText at
 * click time, trims it and passes it to the listener's onYesClicked or onNoClicked. inputEditText
 * exists only after showDialog has inflated the layout, set message as the title, and created and
 * shown the dialog, so the handlers depend on showDialog having run.
 */
package com.cytatec.converter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.cytatec.converter.app.R;
import com.cytatec.listener.CustomInputDialogClickListener;

public class CustomInputDialogClass
{


    private Context context;
    private CustomInputDialogClickListener listener=null;
    private boolean showCancelButton;
    private AlertDialog dialog;
    private AlertDialog.Builder dialogBuilder;
    private EditText inputEditText;

    public CustomInputDialogClass(Context context, CustomInputDialogClickListener listener, boolean showCancelButton) {
        this.context = context;
        this.showCancelButton=showCancelButton;
        dialogBuilder = new AlertDialog.Builder(context);
        // A back press or an outside tap dismisses the dialog without calling either listener
        // method.
        dialogBuilder.setCancelable(true);
        this.listener = listener;
        dialogBuilder.setPositiveButton(context.getString(R.string.yes), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {

                if(CustomInputDialogClass.this.listener!=null)
                {
                    String inputText="";
                    // Whitespace-only input trims to empty, so the listener receives an empty
                    // string; otherwise it gets the trimmed text, so "  hi " becomes "hi".
                    if(inputEditText!=null&&!inputEditText.getText().toString().trim().equals(""))
                    {
                        inputText=inputEditText.getText().toString().trim();
                    }
                    CustomInputDialogClass.this.listener.onYesClicked(inputText);
                }
                else
                {
                    // Without a listener, the click just closes the dialog.
                    CustomInputDialogClass.this.dialog.dismiss();
                }

            }
        });

        if(showCancelButton)
        {
            dialogBuilder.setNegativeButton(context.getString(R.string.no), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {

                    if(CustomInputDialogClass.this.listener!=null)
                    {
                        String inputText="";
                        if(inputEditText!=null&&!inputEditText.getText().toString().trim().equals(""))
                        {
                            inputText=inputEditText.getText().toString().trim();
                        }
                        CustomInputDialogClass.this.listener.onNoClicked(inputText);
                    }
                    else
                    {
                        CustomInputDialogClass.this.dialog.dismiss();
                    }

                }
            });
        }

    }

    public void showDialog(String message)
    {
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.custom_input_dliog, null);

        inputEditText= dialogView.findViewById(R.id.input_edtxtv);

        dialogBuilder.setTitle(message);
        dialogBuilder.setView(dialogView);
        // Each call inflates a new view and creates a new dialog, replacing both fields, so the
        // handlers read the latest EditText.
        dialog = dialogBuilder.create();
        dialog.show();
    }

}
