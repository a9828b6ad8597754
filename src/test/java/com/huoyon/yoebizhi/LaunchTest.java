/*
 * Drives the launcher as if started from the home screen. On the first launch it shows a consent
 * dialog, and agreeing to it finishes the launcher and leads to MainActivity with its four bottom
 * tabs in order. A second launch, with the recorded dialogs cleared, must show no consent dialog
 * and still move on to a next screen.
 */
package com.huoyon.yoebizhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.zaltabex.module_host.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class LaunchTest extends AppTest {

    @Test
    public void launcherAsksForConsentOnceThenOpensTheMainScreenWithFourTabs() throws Exception {
        Activity launcher = Screens.launchFromHome();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("温馨提示"));
        Screens.tap(dialog.getWindow().getDecorView(), "阅读并同意");
        assertTrue(launcher.isFinishing());

        Activity main = Screens.followNext(10_000);
        assertTrue(main instanceof MainActivity);
        assertEquals(Arrays.asList("首页", "涂色", "放松", "我的"),
                Screens.texts(main.findViewById(com.zaltabex.module_host.R.id.tabbar)));

        // Clears the dialogs recorded during the first launch, so a leftover consent dialog cannot
        // decide the check that follows.
        ShadowDialog.reset();
        Screens.launchFromHome();
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(Screens.followNext(10_000));
    }
}
