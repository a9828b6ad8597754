/*
 * Gives typed access to the nine required child views of the activity_wallpaper_info layout and
 * its ConstraintLayout root. inflate builds the view tree and passes the root to bind. bind
 * searches each ID in order and returns a fully populated object, or throws NullPointerException
 * naming the first ID it could not find. The fields are final and set once, so the object reflects
 * the views present when bind ran.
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

public final class ActivityWallpaperInfoBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot; bind casts the searched view to ConstraintLayout to fill
   * it.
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

  /**
   * imageView and img come from two separate IDs, and both must be present for bind to succeed.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes only views that passed their null checks.
   */
  private ActivityWallpaperInfoBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ad,
      @NonNull CardView btnApply, @NonNull ImageView btnBack, @NonNull ImageButton btnDownload,
      @NonNull ImageButton btnLove, @NonNull ImageView imageView, @NonNull ImageView img,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ad = ad;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.btnDownload = btnDownload;
    this.btnLove = btnLove;
    this.imageView = imageView;
    this.img = img;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent only supplies the root's layout parameters. With true it
   * must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityWallpaperInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallpaper_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each search so that a break leaves it holding the ID that returned
    // null; the first missing view in this order is the one reported.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = (FrameLayout) rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      CardView btnApply = (CardView) rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_download;
      ImageButton btnDownload = (ImageButton) rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_love;
      ImageButton btnLove = (ImageButton) rootView.findViewById(id);
      if (btnLove == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityWallpaperInfoBinding((ConstraintLayout) rootView, ad, btnApply, btnBack,
          btnDownload, btnLove, imageView, img, scrollView, tvTitle);
    }
    // getResourceName gives the package-qualified name of the failed ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
