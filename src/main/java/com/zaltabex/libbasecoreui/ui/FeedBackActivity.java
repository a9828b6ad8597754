/*
 * Hosts one feedback form fragment and a banner ad. initFragment picks the fragment class from the
 * AppConfigInfo.FEEDBACK_PAGE config value. onCreate then adds that fragment into the
 * layout_feedback container and loads the banner into the ad frame. onDestroy releases the banner
 * through the same AdUtils singleton.
 */
package com.zaltabex.libbasecoreui.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.fragment.FeedbackFragment1;
import com.zaltabex.libbasecoreui.fragment.FeedbackFragment10;
import com.zaltabex.libbasecoreui.fragment.FeedbackFragment11;
import com.zaltabex.libbasecoreui.fragment.FeedbackFragment2;
import com.zaltabex.libbasecoreui.fragment.FeedbackFragment3;
import com.zaltabex.libbasecoreui.fragment.FeedbackFragment4;
import com.zaltabex.libbasecoreui.fragment.FeedbackFragment5;
import com.zaltabex.libbasecoreui.fragment.FeedbackFragment6;
import com.zaltabex.libbasecoreui.fragment.FeedbackFragment7;
import com.zaltabex.libbasecoreui.fragment.FeedbackFragment8;
import com.zaltabex.libbasecoreui.fragment.FeedbackFragment9;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.sc.lib_ad.AdUtils;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity {
    /**
     * Holds the FEEDBACK_PAGE value copied in initFragment, in the range 0 to 10 for a specific
     * form.
     */
    public int position = 0;
    /**
     * This initial instance is always replaced by initFragment before the transaction runs.
     */
    private Fragment fragment = new FeedbackFragment1();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        initFragment();
        // initFragment must run before this transaction, or the default instance from the field
        // would be added instead.
        getSupportFragmentManager().beginTransaction().add(R.id.layout_feedback, fragment).commit();

        AdUtils.getInstance().loadBannerAd(this, findViewById(R.id.ad));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The banner is released after super.onDestroy, through the same singleton that loaded it.
        AdUtils.getInstance().destroyBannerAd();
    }

    /**
     * Each value from 0 to 10 maps to the fragment numbered one higher, so FEEDBACK_PAGE 3 gives
     * FeedbackFragment4. Any value outside 0 to 10, such as -1 or 11, falls back to
     * FeedbackFragment1.
     */
    private void initFragment() {
        position = AppConfigInfo.FEEDBACK_PAGE;
        if (position == 0) {
            fragment = new FeedbackFragment1();
        } else if (position == 1) {
            fragment = new FeedbackFragment2();
        } else if (position == 2) {
            fragment = new FeedbackFragment3();
        } else if (position == 3) {
            fragment = new FeedbackFragment4();
        } else if (position == 4) {
            fragment = new FeedbackFragment5();
        } else if (position == 5) {
            fragment = new FeedbackFragment6();
        } else if (position == 6) {
            fragment = new FeedbackFragment7();
        } else if (position == 7) {
            fragment = new FeedbackFragment8();
        } else if (position == 8) {
            fragment = new FeedbackFragment9();
        } else if (position == 9) {
            fragment = new FeedbackFragment10();
        } else if (position == 10) {
            fragment = new FeedbackFragment11();
        } else {
            fragment = new FeedbackFragment1();
        }
    }

}
