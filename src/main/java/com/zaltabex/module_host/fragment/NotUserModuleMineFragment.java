/*
 * Builds the signed-out Mine page from a view binding and gives each row one tap action. A row
 * opens the ad-personalisation, feedback or customer-service screen, empties the internal and
 * external cache directories and shows a toast, shows a dialog with the app name and version, or
 * hands the privacy URL to whichever app views it.
 */
package com.zaltabex.module_host.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.sy.module_permission_center_hmy.PersonalAdManagerActivity;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity;
import com.zaltabex.libbasecoreui.ui.FeedBackActivity;
import com.zaltabex.module_host.databinding.FragmentNotUserModuleMineBinding;

/**
 * 我的 (no sign-in): personalised ads, feedback, contact us, clear cache, about us and the privacy policy.
 */
public class NotUserModuleMineFragment extends Fragment {
    private FragmentNotUserModuleMineBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentNotUserModuleMineBinding.inflate(inflater, container, false);
        // Each handler calls requireContext() when it is tapped, not when it is registered, and
        // that call throws IllegalStateException if the fragment is no longer attached.
        binding.stAD.setOnClickListener(v -> startActivity(new Intent(requireContext(), PersonalAdManagerActivity.class)));
        binding.stFeedback.setOnClickListener(v -> startActivity(new Intent(requireContext(), FeedBackActivity.class)));
        binding.stContactUs.setOnClickListener(v -> CustomerServiceActivity.start(requireContext()));
        binding.stClearCache.setOnClickListener(v -> {
            // Only the contents are deleted and the directory itself stays; the results of both
            // calls are ignored, so the toast appears even if some files remain.
            FileUtils.deleteAllInDir(requireContext().getCacheDir());
            FileUtils.deleteAllInDir(requireContext().getExternalCacheDir());
            Toast.makeText(requireContext(), "缓存已清除", Toast.LENGTH_SHORT).show();
        });
        binding.stAboutUs.setOnClickListener(v -> new CommonTipsDialog(requireContext(),
                AppConfigInfo.APP_NAME + "\n当前版本：" + AppUtils.getAppVersionName(), "取消", "确定").show());
        binding.stPrivacySetting.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfigInfo.PRIVACY_URL))));
        return binding.getRoot();
    }
}
