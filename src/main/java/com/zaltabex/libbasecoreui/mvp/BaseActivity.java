/*
 * Activity base offering an update prompt driven by the fetched switch configuration.
 */
package com.zaltabex.libbasecoreui.mvp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;

public class BaseActivity extends AppCompatActivity {

    /**
     * 开关配置中的版本号比当前版本新时，提示前往应用商店更新
     */
    protected void checkAppUpdate() {
        // With no fetched configuration the remote code reads 0, so no prompt appears; a remote 12
        // against a local 11 shows the dialog.
        if (SwitchKeyUtils.getVersionCode() <= AppConfigInfo.VERSION_CODE) {
            return;
        }
        CommonTipsDialog dialog = new CommonTipsDialog(this, "发现新版本，是否前往应用商店更新？", "以后再说", "立即更新");
        dialog.setConfirmListener(v -> {
            try {
                // The market scheme needs an installed store app; without one, the catch shows a
                // toast instead of crashing.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppConfigInfo.APPLICATION_ID)));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "未找到应用商店", Toast.LENGTH_SHORT).show();
            }
        });
        dialog.show();
    }
}
