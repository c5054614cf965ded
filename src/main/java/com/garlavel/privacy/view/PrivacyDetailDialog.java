/*
 * Shows a styled dialog that loads a given URL into a web view, with a close button and with the
 * Back key blocked.
 */
package com.garlavel.privacy.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.garlavel.privacy.R;

public class PrivacyDetailDialog extends Dialog {
    private WebView detailWebView = null;
    private Button closeButton = null;

    private String detailUrl = null;

    View.OnClickListener btnListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            // Dismisses only for the close button's id; clicks from any other view that shares
            // this listener are ignored.
            if (id == R.id.garlavel_privacy_policy_detail_close) {
                dismiss();
            }
        }
    };

    public PrivacyDetailDialog(Context context, String url) {
        super(context, R.style.garlavel_privacy_dialog_style);
        detailUrl = url;
        // Installed in the constructor, so Back is blocked from the moment the dialog first shows.
        setCanotBackPress();
    }

    public static void showDetail(Context context, String url) {
        PrivacyDetailDialog detailDialog = new PrivacyDetailDialog(context, url);
        detailDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.garlavel_privacy_detail);

        detailWebView = this.findViewById(R.id.garlavel_privacy_policy_detail_web);
        // These named JavaScript bridges are removed before loadUrl, so the loaded page never runs
        // with them attached.
        detailWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        detailWebView.removeJavascriptInterface("accessibility");
        detailWebView.removeJavascriptInterface("accessibilityTraversal");

        closeButton = this.findViewById(R.id.garlavel_privacy_policy_detail_close);
        closeButton.setOnClickListener(btnListener);

        detailWebView.loadUrl(detailUrl);
    }

    public void setCanotBackPress() {
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes only the release of Back, the point where a dialog would otherwise
                // cancel itself. The press, and all other keys, return false and go through the
                // default handling.
                return ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP));
            }
        });
    }
}
