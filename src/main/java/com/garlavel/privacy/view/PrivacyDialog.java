package com.garlavel.privacy.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garlavel.privacy.R;

/**
 * Consent dialog that asks the player to accept the privacy policy and user agreement; the game
 * waits for consent, so it closes only through its accept button.
 */
public class PrivacyDialog extends Dialog {
    private Button acceptButton = null;

    private PrivacyDialogListener listener = null;

    View.OnClickListener btnListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.garlavel_privacy_accept) {
                listener.onAccept();
                dismiss();
            }
        }
    };

    public PrivacyDialog(Context context, PrivacyDialogListener listener) {
        super(context, R.style.garlavel_privacy_dialog_style);
        this.listener = listener;
        // Neither back nor a touch outside closes it.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.garlavel_privacy_dialog);

        acceptButton = this.findViewById(R.id.garlavel_privacy_accept);
        acceptButton.setOnClickListener(btnListener);
    }
}
