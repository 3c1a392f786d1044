/*
 * Shows the game page in a JavaScript-enabled WebView, gated by a saved agreement flag. On create
 * it reads key_sp_agreement_ok from the preferences file db_usdk_game. If the flag is set, it
 * loads the configured game URL at once. Otherwise it shows the agreement dialog with itself as
 * the callback, so the URL loads only when onConfirm runs.
 */
package com.game.h5;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.game.cqjy.R;
import com.game.sdk.utils.DBUtil;
import com.game.sdk.utils.info.ConfigInfo;

/**
 * The launcher: asks for the user agreement until it is accepted, then shows the game page.
 */
public class GameActivity extends Activity implements GameAgreementDialog.AgreementDialogCallback {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        webView = findViewById(R.id.webview);
        // JavaScript is switched on before the branch below, because onConfirm may load the page
        // straight away.
        webView.getSettings().setJavaScriptEnabled(true);
        // A missing file or key reads as false, so a first launch always shows the dialog.
        if (DBUtil.getBoolean(this, "db_usdk_game", "key_sp_agreement_ok", false)) {
            onConfirm();
        } else {
            GameAgreementDialog dialog = new GameAgreementDialog(this);
            dialog.setAgreementDialogListn(this);
            dialog.show();
        }
    }

    @Override
    public void onConfirm() {
        webView.loadUrl(ConfigInfo.getInstance().getData_game_url());
    }
}
