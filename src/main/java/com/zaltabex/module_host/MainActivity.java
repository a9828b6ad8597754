/*
 * Hosts the four-tab main screen, reached through the route path that LauncherActivity navigates
 * to. onCreate builds four page fragments, two resolved by ARouter route and two constructed
 * directly. It stores them in order in fragmentList and hands that list to a ViewPager whose
 * adapter is linked to the JPTabBar. Each resume asks AdUtils for an interaction ad. A phone-state
 * permission request keeps its subscription in a field that onDestroy disposes.
 */
package com.zaltabex.module_host;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.libbasecoreui.adapter.DefaultViewPagerAdapter;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.module_home.fragment.TuSeFragment;
import com.zaltabex.module_host.databinding.ActivityMainBinding;
import com.zaltabex.module_host.fragment.NotUserModuleMineFragment;
import com.zaltabex.module_host.utils.PermissionTimeUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.jpeng.jptabbar.anno.NorIcons;
import com.jpeng.jptabbar.anno.SeleIcons;
import com.jpeng.jptabbar.anno.Titles;
import com.sc.lib_ad.AdUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/route/common/MainActivity")
public class MainActivity extends BaseActivity {
    @Titles
    private static final String[] mTitles = {"首页", "涂色", "放松", "我的"};
    @SeleIcons
    private static final int[] mSeleIcons = {
            R.mipmap.tabico_norm_1,
            R.mipmap.nav_h_2,
            R.mipmap.nav_h_3,
            R.mipmap.nav_h_4
    };

    @NorIcons
    private static final int[] mNormalIcons = {
            R.mipmap.nav_norm_1,
            R.mipmap.nav_norm_2,
            R.mipmap.nav_norm_3,
            R.mipmap.nav_norm_4
    };

    private Fragment homeFragment;
    private Fragment tuseFragment;
    private Fragment noteFragment;
    private Fragment mineFragment;
    private List<Fragment> fragmentList;

    private DefaultViewPagerAdapter defaultViewPagerAdapter;
    ActivityMainBinding binding;
    private Disposable dispose;
    private final String NewInteractionAdTag = "NewInteractionAdTag";
    private final String NewBannerAdTag = "NewBannerAdTag";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init();
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Route lookups return Object and are cast to Fragment. The pages at index 0 and 2 come
        // from their route paths, not from classes referenced here.
        homeFragment = (Fragment) ARouter.getInstance().build("/home/route/HOME_PAGE").navigation();
        tuseFragment = new TuSeFragment();
        noteFragment = (Fragment) ARouter.getInstance().build("/home/route/NOTE_PAGE").navigation();
        mineFragment = new NotUserModuleMineFragment();
        fragmentList = new ArrayList<>();
        fragmentList.add(homeFragment);
        fragmentList.add(tuseFragment);
        fragmentList.add(noteFragment);
        fragmentList.add(mineFragment);
        initAdapter();
        checkAppUpdate();
    }

    private void initAdapter() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed. Off-screen
        // pages stay started, so their onResume runs when they are shown.
        defaultViewPagerAdapter = new DefaultViewPagerAdapter(getSupportFragmentManager(), fragmentList, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.viewPager.setAdapter(defaultViewPagerAdapter);
        // Linking the tab bar to the pager makes tab taps switch pages and swipes update the
        // selected tab.
        binding.tabbar.setContainer(binding.viewPager);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including returns from other activities, not only after creation.
        AdUtils.getInstance().loadNewInteractionAd(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is null when no permission request was made.
        if (dispose != null) dispose.dispose();
    }


    private void applyPhoneStatePermission() {
        // Runtime permissions exist only from API 23, so older versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(this);
            if (!rxPermissions.isGranted(Manifest.permission.READ_PHONE_STATE)
                    && PermissionTimeUtil.checkIsShowApplyPermission()) {
                // The request runs only when the permission is missing and PermissionTimeUtil
                // allows another prompt. The time saved afterwards feeds that same check on later
                // calls.
                dispose = rxPermissions.request(Manifest.permission.READ_PHONE_STATE)
                        .subscribe(aBoolean -> {
                        });
                //储存申请权限的时间
                PermissionTimeUtil.savePermissionApplyTime();
            }
        }
    }

}
