/*
 * Shows a dialog that cannot be cancelled and asks the player to accept the user agreement and
 * privacy policy. After onCreate inflates the layout, the two bracketed titles in the description
 * become red links without underlines. Each link opens a web view with a URL built by
 * getUserAgreementUrl. Pressing OK stores acceptance in preferences, notifies the registered
 * callback and closes the dialog. The first press of exit only switches the dialog to a warning
 * state, and a second press ends the process. The view fields stay null until onCreate runs, so
 * setTitle and setDesc do nothing before the dialog is shown.
 */
package com.game.h5;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.game.sdk.utils.DBUtil;
import com.game.sdk.utils.ResUtil;
import com.game.sdk.utils.WebViewUtils;
import com.game.sdk.utils.info.ConfigInfo;

@SuppressWarnings("ALL")
public class GameAgreementDialog extends Dialog implements View.OnClickListener {
    private View rootView;       //对话框view
    private TextView titleText;  //标题text
    private TextView descText;   //描述text
    private TextView contentText;   //内容text
    private Button okView;
    private Button exitView;

    /**
     * Optional. When it is null, pop skips the notification but still stores acceptance and
     * dismisses.
     */
    private AgreementDialogCallback agreementDialogListn;

    /**
     * Used for resource lookups in findView and for starting the agreement web view from the link
     * spans.
     */
    private Context context;

    /** 用户协议的类型，隐私政策*/
    public static final int AGREEMENT_URL_FLAG_YSZC = 1;
    /** 用户协议的类型：注册协议*/
    public static final int AGREEMENT_URL_FLAG_ZCXY = 2;
    /** 用户协议地址*/
    public static final String URL_AGREEMENT = "https://h5.agreement.example/sdk_agreement.html?from=sdk";

    private static final int STATE_DEFAULT = 0x00;
    private static final int STATE_CONFIRM = 0x01;

    /**
     * Controls the exit button: in STATE_DEFAULT a press moves to STATE_CONFIRM, and in
     * STATE_CONFIRM a press quits the process.
     */
    private int mState = STATE_DEFAULT;

    public GameAgreementDialog(Context context) {
        super(context, ResUtil.style(context, "GameSDKNoTransparentDialog"));
        this.context = context;
    }
    public GameAgreementDialog(Context context, int flag) {
        super(context, ResUtil.style(context, "GameSDKNoTransparentDialog"));
        this.context = context;
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

        // rootView is null until initView builds it, so setContentView has to come after initView.
        setContentView(rootView);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public void setTitle(String text) {
        if (titleText == null) return;
        titleText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        titleText.setText(text);
    }

    public void setDesc(String text) {
        if (descText == null) return;
        descText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        descText.setText(text);
    }


    private void initView() {
        rootView = LayoutInflater.from(getContext()).inflate(ResUtil.layout(getContext(), "gus_view_dialog_agreement"), null,false);

        titleText = (TextView) findView("text_agreement_title");
        descText = (TextView) findView("text_agreement_desc");
        okView = (Button) findView("btn_ok");
        exitView = (Button) findView("btn_exit");

        okView.setOnClickListener(this);
        exitView.setOnClickListener(this);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // For STATE_DEFAULT only mState is reset; the title and description stay as the layout
        // defines them.
        setState(STATE_DEFAULT);

        // Runs once on the layout's own text. A later setDesc replaces it with a plain string, so
        // the warning text carries no links.
        setAgreementTextLink(descText);
    }

    /**
     * 设置政策和协议样式
     * @param textView
     */
    private void setAgreementTextLink(TextView textView) {
        // Spans are only added when the view already holds text from the layout.
        if (textView == null || TextUtils.isEmpty(textView.getText().toString())) {
            return;
        }
        String totalText = textView.getText().toString();

        SpannableString ss = new SpannableString(totalText);
        //设置用户协议点击事件
        ClickableSpan agreement = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                //用户协议
                try {
                    // Flag 2 selects the registration agreement page. If the web view fails to
                    // start, the error is printed and the dialog stays open.
                    WebViewUtils.startWebView(context, getUserAgreementUrl(AGREEMENT_URL_FLAG_ZCXY), "", new Bundle());
                } catch (Exception e){
                    e.printStackTrace();
                }

            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                //设置文字颜色
                ds.setColor(Color.parseColor("#E73C40"));
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        };
        //设置隐私政策的点击事件
        ClickableSpan privacyPolicy = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                //隐私政策
                try {
                    // Flag 1 selects the privacy policy page.
                    WebViewUtils.startWebView(context, getUserAgreementUrl(AGREEMENT_URL_FLAG_YSZC), "", new Bundle());
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                //设置文字颜色
                ds.setColor(Color.parseColor("#E73C40"));
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        };

        // The text must contain both bracketed titles, because lastIndexOf gives -1 otherwise.
        // Each bracketed title is six characters, so a title starting at index 10 gets a span from
        // 10 to 16. If a title appears more than once, only the last occurrence becomes a link.
        ss.setSpan(agreement, totalText.lastIndexOf("《用户协议》"), totalText.lastIndexOf("《用户协议》") + "《用户协议》".length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(privacyPolicy, totalText.lastIndexOf("《隐私政策》"), totalText.lastIndexOf("《隐私政策》") + "《隐私政策》".length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(ss);
        textView.setLinksClickable(true);
        // LinkMovementMethod delivers taps to the ClickableSpan onClick methods; without it the
        // spans would only change colour.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private View findView(String key) {
        return rootView.findViewById(ResUtil.view(context, key));
    }

    @Override
    public void onClick(View v) {
        if(v == okView) {
            pop();
        } else if(v == exitView){
            // Second exit press: the process quits after 500 ms so that dismiss runs first.
            // Without a root view it quits at once.
            if (mState == STATE_CONFIRM) {
                if (rootView != null) {
                    rootView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                            System.exit(0);
                        }
                    }, 500);
                } else {
                    System.exit(0);
                }
            } else {
                // First exit press only shows the warning and keeps the dialog open.
                setState(STATE_CONFIRM);
            }
        }
    }

    private void setState(int state) {
        this.mState = state;
        if (state == STATE_CONFIRM) {
            setTitle("温馨提示");
            setDesc("若您选择不同意协议，我们将无法为您提供游戏服务。");
        }
    }

    private void pop() {
        // Acceptance is written before the callback, so it is already stored when onConfirm runs.
        DBUtil.setBoolean(getContext(), "db_usdk_game", "key_sp_agreement_ok", true);
        if(agreementDialogListn != null){
            agreementDialogListn.onConfirm();
        }
        dismiss();
    }

    public void setAgreementDialogListn(AgreementDialogCallback agreementDialogListn) {
        this.agreementDialogListn = agreementDialogListn;
    }

    public interface AgreementDialogCallback{
        /**
         * 按钮点击回调函数
         */
        void onConfirm();
    }

    /**
     * Appends fixed query parameters, the two game ids from ConfigInfo and the flag to
     * URL_AGREEMENT. For flag 2 the result ends with &from_sdk=2. Values are appended as they are,
     * so a null id appears as the text null.
     */
    public String getUserAgreementUrl(int flag) {
        String game_id = ConfigInfo.getInstance().getData_game_id();
        String cgame_id = ConfigInfo.getInstance().getData_cgame_id();
        StringBuilder urlBuf = new StringBuilder();
        urlBuf.append(URL_AGREEMENT);
        urlBuf.append("&tpltype=1");
        urlBuf.append("&closeflag=1");
        urlBuf.append("&game_id=").append(game_id);
        urlBuf.append("&c_game_id=").append(cgame_id);
        urlBuf.append("&pid=").append("37h5");
        urlBuf.append("&from_sdk=").append(flag);
        return urlBuf.toString();
    }
}
