/*
 * Holds typed references to the views of the activity_info_live_wallpaper layout so callers skip
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * looks up nine required child views by id and stops at the first one that is absent. The
 * resulting object is immutable, and every field points into the one view tree that getRoot
 * returns as a ConstraintLayout.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;
import com.zaltabex.module_home.widget.EmptyControlVideo;

public final class ActivityInfoLiveWallpaperBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, the same tree all public fields
   * belong to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final CardView btnApply;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageButton btnDownload;

  @NonNull
  public final ImageButton btnLove;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EmptyControlVideo video;

  private ActivityInfoLiveWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ad, @NonNull CardView btnApply, @NonNull ImageView btnBack,
      @NonNull ImageButton btnDownload, @NonNull ImageButton btnLove, @NonNull ImageView imageView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvTitle,
      @NonNull EmptyControlVideo video) {
    this.rootView = rootView;
    this.ad = ad;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.btnDownload = btnDownload;
    this.btnLove = btnLove;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoLiveWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflater builds no LayoutParams for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoLiveWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting LayoutParams for the root.
    // Attaching is always left to the explicit addView below, so bind sees the same root either
    // way.
    View root = inflater.inflate(R.layout.activity_info_live_wallpaper, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoLiveWallpaperBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still holds the id that failed.
    int id;
    // Any break in this labeled block skips the return and falls to the exception below. Lookups
    // run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      CardView btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_download;
      ImageButton btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_love;
      ImageButton btnLove = rootView.findViewById(id);
      if (btnLove == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video;
      EmptyControlVideo video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A root of another type raises
      // ClassCastException here rather than the missing-view error.
      return new ActivityInfoLiveWallpaperBinding((ConstraintLayout) rootView, ad, btnApply,
          btnBack, btnDownload, btnLove, imageView, scrollView, tvTitle, video);
    }
    // Example: if ad is found but btn_apply is not, id is R.id.btn_apply here, and the message
    // ends with that id's full resource name, the package followed by :id/btn_apply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
