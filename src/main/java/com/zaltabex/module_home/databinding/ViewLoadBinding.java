/*
 * Gives typed access to the view_load layout, a RelativeLayout holding three LinearLayout rows
 * whose ids name the load-more end, fail and loading states. Inflating goes through the
 * three-argument inflate, which then calls bind. Bind resolves all three rows before constructing
 * the holder, so a returned binding has every field set.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class ViewLoadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLoadMoreEnd;

  @NonNull
  public final LinearLayout llLoadMoreFail;

  @NonNull
  public final LinearLayout llLoadMoreLoading;

  private ViewLoadBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLoadMoreEnd, @NonNull LinearLayout llLoadMoreFail,
      @NonNull LinearLayout llLoadMoreLoading) {
    this.rootView = rootView;
    this.llLoadMoreEnd = llLoadMoreEnd;
    this.llLoadMoreFail = llLoadMoreFail;
    this.llLoadMoreLoading = llLoadMoreLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachment happens only in the addView step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The id is overwritten before each lookup, so after a break it still holds the id that
      // failed. If both the end and fail rows were missing, only the end row's name would be
      // reported.
      id = R.id.ll_load_more_end;
      LinearLayout llLoadMoreEnd = (LinearLayout) rootView.findViewById(id);
      if (llLoadMoreEnd == null) {
        break missingId;
      }

      id = R.id.ll_load_more_fail;
      LinearLayout llLoadMoreFail = (LinearLayout) rootView.findViewById(id);
      if (llLoadMoreFail == null) {
        break missingId;
      }

      id = R.id.ll_load_more_loading;
      LinearLayout llLoadMoreLoading = (LinearLayout) rootView.findViewById(id);
      if (llLoadMoreLoading == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ViewLoadBinding((RelativeLayout) rootView, llLoadMoreEnd, llLoadMoreFail,
          llLoadMoreLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
