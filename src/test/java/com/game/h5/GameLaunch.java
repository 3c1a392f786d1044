package com.game.h5;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.game.cqjy.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: under Robolectric the host creates GameApplication from the manifest, the
 * launcher GameActivity is started, and what the screen then shows is printed. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLaunch {

    public static void main(String[] args) {
        JUnitCore.main(GameLaunch.class.getName());
    }

    @Test
    public void start() {
        GameActivity activity = Robolectric.setupActivity(GameActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            for (int id : new int[]{R.id.text_agreement_title, R.id.text_agreement_desc, R.id.btn_ok, R.id.btn_exit}) {
                TextView view = dialog.findViewById(id);
                if (view.getVisibility() == View.VISIBLE) {
                    System.out.println(view.getText());
                }
            }
        } else {
            WebView webView = activity.findViewById(R.id.webview);
            System.out.println("game page: " + shadowOf(webView).getLastLoadedUrl());
        }
    }
}
