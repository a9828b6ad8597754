/*
 * Collects labels and names through chained setters; build then composes the consent text and
 * marks the two bracketed titles as clickable spans before creating the dialog. Each span captures
 * the builder itself. At click time it chooses between opening a URL and only notifying the
 * listener according to the builder's latest state.
 */
package com.zaltabex.libbasecoreui.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.widget.PrivacyAgreementDialog;

/**
 * 隐私协议弹窗的构建器
 */
public class PrivacyDialogBuilder {
    private static final String AGREEMENT = "《用户协议》";
    private static final String PRIVACY = "《隐私政策》";
    private final Activity activity;
    private String cancelName = "";
    private String confirmName = "";
    private String title = "";
    private String companyName = "";
    private String appName = "";
    /**
     * Read inside each span's onClick, not at build.
     */
    private boolean customJump;
    private PrivacyDialogConfig.PrivacyDialogListener listener;

    private PrivacyDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public static PrivacyDialogBuilder create(Activity activity) {
        return new PrivacyDialogBuilder(activity);
    }

    /**
     * 目前只有DIALOG_STYLE_WHITE_1一种样式
     */
    public PrivacyDialogBuilder setDialogStyle(int style) {
        // style is never stored, so every value builds the same dialog.
        return this;
    }

    public PrivacyDialogBuilder setCancelName(String cancelName) {
        this.cancelName = cancelName;
        return this;
    }

    public PrivacyDialogBuilder setConfirmName(String confirmName) {
        this.confirmName = confirmName;
        return this;
    }

    public PrivacyDialogBuilder setDialogTitle(String title) {
        this.title = title;
        return this;
    }

    public PrivacyDialogBuilder setReplayCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public PrivacyDialogBuilder setReplayAppName(String appName) {
        this.appName = appName;
        return this;
    }

    /**
     * false：点击协议时打开协议网址；true：只回调监听，由调用方跳转
     */
    public PrivacyDialogBuilder setCustomJump(boolean customJump) {
        this.customJump = customJump;
        return this;
    }

    public PrivacyDialogBuilder setPrivacyDialogListener(PrivacyDialogConfig.PrivacyDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public PrivacyAgreementDialog build() {
        // Names are read here, so setters called after build do not change the text.
        String text = "感谢您信任并使用" + appName + "！" + companyName + "非常重视您的个人信息和隐私保护。"
                + "在您使用前，请仔细阅读并充分理解" + AGREEMENT + "和" + PRIVACY
                + "的全部内容，了解我们收集、使用您个人信息的规则。如您同意，请点击“" + confirmName + "”开始使用我们的服务。";
        SpannableString content = new SpannableString(text);
        // URLs are read from AppConfigInfo at build time, so they must already be assigned.
        link(content, AGREEMENT, AppConfigInfo.USER_PROTOCOL_URL, true);
        link(content, PRIVACY, AppConfigInfo.PRIVACY_URL, false);
        return new PrivacyAgreementDialog(activity, title, content, cancelName, confirmName, listener);
    }

    private void link(SpannableString content, String name, String url, boolean agreement) {
        // indexOf takes the first match: if appName or companyName contains the same bracketed
        // title, the link lands there instead. Each span covers name.length(), six characters for
        // either title.
        int start = content.toString().indexOf(name);
        content.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // With customJump false the URL opens and the listener is still notified; either
                // way, a listener must be set before any link is clicked.
                if (!customJump) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                if (agreement) {
                    listener.clickAgreementText();
                } else {
                    listener.clickPrivacyText();
                }
            }
        }, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
