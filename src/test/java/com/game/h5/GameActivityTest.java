/*
 * Drives GameActivity and its agreement dialog through real views under Robolectric. Preferences
 * persist across launches within one test, so a second launch sees the flag the first one saved.
 * The helpers fetch the most recent dialog, its views by id, and the last URL a WebView was asked
 * to load.
 */
package com.game.h5;

import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.game.cqjy.R;
import com.game.sdk.utils.DBUtil;
import com.game.sdk.utils.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    /**
     * The game URL the packaged config supplies, which GameApplicationTest checks as well.
     */
    private static final String GAME_URL = "https://h5.game.example/index.html";

    private GameActivity launch() {
        return Robolectric.setupActivity(GameActivity.class);
    }

    private GameAgreementDialog dialog() {
        // Returns the most recently shown dialog, so it is only meaningful after launch().
        return (GameAgreementDialog) ShadowDialog.getLatestDialog();
    }

    private TextView view(int id) {
        return dialog().findViewById(id);
    }

    private String loadedUrl(GameActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void firstLaunchAsksForTheAgreementAndOkOpensTheGameForGood() {
        GameActivity activity = launch();
        GameAgreementDialog dialog = dialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.VISIBLE, view(R.id.text_agreement_title).getVisibility());
        assertEquals("同意", view(R.id.btn_ok).getText().toString());
        assertEquals("不同意", view(R.id.btn_exit).getText().toString());
        // Nothing is loaded while the agreement is pending.
        assertEquals(null, loadedUrl(activity));

        view(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(DBUtil.getBoolean(activity, "db_usdk_game", "key_sp_agreement_ok", false));
        assertEquals(GAME_URL, loadedUrl(activity));

        // A second launch reads the saved flag and goes straight to the game.
        GameActivity later = launch();
        assertEquals(GAME_URL, loadedUrl(later));
        // The shown-dialog list covers the whole test, so a count of 1 proves the second launch
        // showed no dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void okSavesTheAgreementBeforeTheCallbackRuns() {
        GameActivity activity = launch();
        // A one-element array lets the lambda record a value.
        boolean[] savedAtCallback = {false};
        // Replaces the activity as listener, so only this lambda runs, reading the flag at the
        // moment of the callback.
        dialog().setAgreementDialogListn(() -> savedAtCallback[0] =
                DBUtil.getBoolean(activity, "db_usdk_game", "key_sp_agreement_ok", false));
        view(R.id.btn_ok).performClick();
        assertTrue(savedAtCallback[0]);
    }

    /** Taps the link over the given title in the description and returns the page it opens. */
    private String tapLink(GameActivity activity, String title) {
        TextView desc = view(R.id.text_agreement_desc);
        Spanned text = (Spanned) desc.getText();
        int at = text.toString().lastIndexOf(title);
        // Takes the spans covering the title's first character; exactly one link must sit there.
        ClickableSpan[] spans = text.getSpans(at, at + 1, ClickableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(desc);
        // The click starts WebActivity through the activity; this pops that intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        ViewGroup content = page.findViewById(android.R.id.content);
        // WebActivity sets its WebView as the content view, so it is the first child of the
        // content frame.
        return shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void agreementLinksOpenTheirPagesWithTheGameIds() {
        GameActivity activity = launch();
        GameAgreementDialog dialog = dialog();
        String userAgreement = tapLink(activity, "《用户协议》");
        assertEquals(dialog.getUserAgreementUrl(GameAgreementDialog.AGREEMENT_URL_FLAG_ZCXY), userAgreement);
        // The ids come from the packaged config: game id 1001 and client game id
        // android.game.1001.
        assertTrue(userAgreement.contains("&game_id=1001&c_game_id=android.game.1001&"));
        assertTrue(userAgreement.endsWith("&from_sdk=2"));
        assertEquals(dialog.getUserAgreementUrl(GameAgreementDialog.AGREEMENT_URL_FLAG_YSZC),
                tapLink(activity, "《隐私政策》"));
    }

    @Test
    public void exitWarnsFirstThenSchedulesTheExit() {
        launch();
        GameAgreementDialog dialog = dialog();
        view(R.id.btn_exit).performClick();
        assertEquals("温馨提示", view(R.id.text_agreement_title).getText().toString());
        assertEquals("若您选择不同意协议，我们将无法为您提供游戏服务。", view(R.id.text_agreement_desc).getText().toString());
        assertTrue(dialog.isShowing());

        // The dismiss and System.exit are only scheduled here: running them would end the test JVM.
        shadowMainLooper().idle();
        // A second exit tap, made after the warning, keeps the dialog showing and only queues
        // work.
        view(R.id.btn_exit).performClick();
        assertTrue(dialog.isShowing());
        // The queued task is due 500 ms after the current uptime.
        assertEquals(SystemClock.uptimeMillis() + 500, shadowMainLooper().getNextScheduledTaskTime().toMillis());
    }

    @Test
    public void titleAndDescHideForEmptyTextAndDoNothingBeforeCreate() {
        GameActivity activity = launch();
        // These dialogs were never shown and have no views yet, so the setters must simply do
        // nothing.
        new GameAgreementDialog(activity).setTitle("x");
        new GameAgreementDialog(activity).setDesc("x");

        GameAgreementDialog dialog = dialog();
        // Both an empty string and null hide the view.
        dialog.setTitle("");
        dialog.setDesc(null);
        assertEquals(View.GONE, view(R.id.text_agreement_title).getVisibility());
        assertEquals(View.GONE, view(R.id.text_agreement_desc).getVisibility());
        dialog.setTitle("标题");
        dialog.setDesc("说明");
        assertEquals(View.VISIBLE, view(R.id.text_agreement_title).getVisibility());
        assertEquals("说明", view(R.id.text_agreement_desc).getText().toString());
        assertEquals(View.VISIBLE, view(R.id.text_agreement_desc).getVisibility());
    }
}
