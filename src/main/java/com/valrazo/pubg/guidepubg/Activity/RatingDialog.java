/*
 * Shows the rating layout as a dialog and reports which of its two buttons was pressed. Either
 * button writes its view id into arg1 of the Message given to the constructor, sends that Message
 * to its target and closes the dialog.
 */
package com.valrazo.pubg.guidepubg.Activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import com.valrazo.pubg.guidepubg.R;

public class RatingDialog extends Dialog {

    // Sent to its target with the id of the clicked button when closing.
    private Message message;
    private View.OnClickListener submitClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            sendAndDismiss(R.id.button_submit);
        }
    };
    private View.OnClickListener cancelClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            sendAndDismiss(R.id.button_cancel);
        }
    };

    public RatingDialog(Context context, Message msg) {
        super(context, R.style.NewDialog);
        setContentView(R.layout.rating_dialogbox);
        Button submitButton = findViewById(R.id.button_submit);
        submitButton.setOnClickListener(submitClick);
        Button cancelButton = findViewById(R.id.button_cancel);
        cancelButton.setOnClickListener(cancelClick);
        message = msg;
    }

    /**
     * Both listeners end here, so the receiver tells submit from cancel only by comparing arg1
     * with R.id.button_submit or R.id.button_cancel.
     */
    private void sendAndDismiss(int arg1) {
        message.arg1 = arg1;
        message.sendToTarget();
        dismiss();
    }
}
