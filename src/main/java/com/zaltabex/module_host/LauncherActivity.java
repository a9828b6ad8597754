/*
 * Acts as the launch screen. It closes at once unless it is the task root; otherwise it shows a
 * privacy dialog until the user has agreed, then fetches switch configuration through
 * SwitchKeyUtils. A successful fetch configures the ad SDK and, if the ad switch is on, shows a
 * splash ad in the layout's container. Ad callbacks, a failed fetch or a disabled switch all lead
 * to goMain, which opens the main screen by route and finishes this activity. Back presses are
 * swallowed, so the screen leaves only through goMain or the dialog's refuse button.
 */
package com.zaltabex.module_host;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.libbasecoreui.BaseApplication;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.constants.ConfigConstants;
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.libbasecoreui.utils.PrivacyDialogBuilder;
import com.zaltabex.libbasecoreui.utils.PrivacyDialogConfig;
import com.zaltabex.libbasecoreui.widget.PrivacyAgreementDialog;
import com.zaltabex.module_host.databinding.ActivityLauncherBinding;
import com.sc.lib_ad.AdUtils;

/**
 * 启动页面
 */
@SuppressLint("CustomSplashScreen")
public class LauncherActivity extends AppCompatActivity {

    private ActivityLauncherBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this activity is started on top of an existing task, it finishes before inflating
        // anything, so the privacy and ad flow does not run a second time.
        if (!isTaskRoot()) {//如果不是根Activity
            finish();
            return;
        }
        binding = ActivityLauncherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //设置状态栏
        MyStatusBarUtils.setStatusBarWhite(this, "#00FFFFFF");
        showDialog();
    }

    private void showDialog() {
        // The stored flag defaults to false, so a first launch or cleared storage shows the
        // dialog.
        boolean hasAgreed = MmkvUtils.get(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), false);
        if (!hasAgreed) {
            //未同意隐私协议时显示隐私弹窗，同意后再获取开关配置
            PrivacyAgreementDialog dialog = PrivacyDialogBuilder.create(LauncherActivity.this)
                    .setDialogStyle(PrivacyDialogConfig.DIALOG_STYLE_WHITE_1)
                    .setCancelName("拒绝并退出")
                    .setConfirmName("阅读并同意")
                    .setDialogTitle("温馨提示")
                    .setReplayCompanyName(AppConfigInfo.APP_COMPANY)
                    .setReplayAppName(AppConfigInfo.APP_NAME)

                    .setCustomJump(false)
                    .setPrivacyDialogListener(new PrivacyDialogConfig.PrivacyDialogListener() {
                        @Override
                        public void cancel() {
                            finish();

                        }

                        @Override
                        public void confirm() {
                            // Third-party SDKs are initialised only after consent, and before the
                            // switch configuration is fetched.
                            BaseApplication.getApplication().initThirdSdk();
                            getSwitchKey();
                        }

                        @Override
                        public void clickAgreementText() {

                        }

                        @Override
                        public void clickPrivacyText() {

                        }
                    }).build();
            // Being non-cancelable, the dialog cannot be dismissed by tapping outside it or
            // pressing back; the user must pick one of its two buttons.
            dialog.setCancelable(false);
            dialog.show();

        } else {
            //已同意隐私协议，直接获取开关配置
            getSwitchKey();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private void goMain() {
        // This path must equal MainActivity's @Route path. Finishing afterwards removes the
        // launcher from the back stack.
        ARouter.getInstance().build("/route/common/MainActivity").navigation();
        finish();
    }

    private void initAdSdk() {
        // Every value comes from the configuration fetched by getSwitchKey, so this method is
        // called only from that fetch's success callback.
        AdUtils.AdUtilsData data = new AdUtils.AdUtilsData()
                .setAd_channel(SwitchKeyUtils.getAdChannel())
                .setAdAppId(SwitchKeyUtils.getAdAppId())
                .setSplashId(SwitchKeyUtils.getSplashId())
                .setInteractionNewId(SwitchKeyUtils.getInteractionId(0))
                .setBannerId(SwitchKeyUtils.getBannerId(0))
                .setRewardVideoId(SwitchKeyUtils.getRewardVideoId(0))
                .setInformationId(SwitchKeyUtils.getFlowId(0))
                .setRewardVideoNum(SwitchKeyUtils.getRewardVideoNum())
                .setFirstStartup(SwitchKeyUtils.getFirstStartup());


        AdUtils.getInstance().adConfigInit(getApplication(), false, data, new AdUtils.ActionInterface() {
            @Override
            public void actionListener() {

                goMain();
            }
        });

    }

    private void getSwitchKey() {
        SwitchKeyUtils.getSwitchKey(new BaseCallBackListener<String>() {
            @Override
            public void onHandlerStart() {

            }

            @Override
            public void onSuccess(String s) {
                //初始化广告sdk
                initAdSdk();
                if (SwitchKeyUtils.getAdSwitch()) {
                    //加载广告
                    loadAd();
                } else {
                    goMain();
                }

            }

            @Override
            public void onFailed(String s) {
                // A failed fetch skips ads entirely and still opens the main screen, so startup
                // does not wait on ads.
                goMain();
            }
        });


    }

    private void loadAd() {
        Log.d("splashad", "loadAd: splash");
        Log.d("splashad", "当前线程: " + Thread.currentThread().getName());
        // The splash ad is drawn into the layout's splashAdContainer, and the main screen opens
        // when the SDK reports back.
        AdUtils.getInstance().loadSplashAd(this, binding.splashAdContainer, new AdUtils.ActionInterface() {
            @Override
            public void actionListener() {
                goMain();
            }
        });
    }

    @Override
    public void onBackPressed() {
        //屏蔽返回键
    }
}
