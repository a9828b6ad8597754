/*
 * Runs a first launch from the home screen on Robolectric and prints, rather than checks, what
 * each screen shows: the launcher's name, the consent dialog's texts, the main screen's tabs and
 * every resumed page. The only failure is the launcher starting nothing within ten seconds.
 */
package com.huoyon.yoebizhi;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start on Robolectric (README: the start command): a fresh install launched from the home screen, the
 * privacy dialog agreed to, then the main screen. Prints what each screen shows.
 */
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        Activity launcher = Screens.launchFromHome();
        System.out.println("== " + launcher.getClass().getSimpleName());
        // Null when no dialog was shown; the agree tap is then skipped and the flow goes straight
        // to waiting for the next screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   dialog: " + String.join(" | ", Screens.texts(dialog.getWindow().getDecorView())));
            System.out.println("-> tap 阅读并同意");
            Screens.tap(dialog.getWindow().getDecorView(), "阅读并同意");
        }
        Activity main = Screens.followNext(10_000);
        if (main == null) throw new AssertionError("the launcher opened nothing");
        System.out.println("== " + main.getClass().getSimpleName());
        System.out.println("   tabs: " + String.join(" | ",
                Screens.texts(main.findViewById(com.zaltabex.module_host.R.id.tabbar))));
        for (Fragment page : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            // Fragments that exist but are not resumed, or have no view, are left out of the
            // listing.
            if (page.isResumed() && page.getView() != null) {
                System.out.println("   page: " + page.getClass().getSimpleName() + ": "
                        + String.join(" | ", Screens.texts(page.requireView())));
            }
        }
    }
}
