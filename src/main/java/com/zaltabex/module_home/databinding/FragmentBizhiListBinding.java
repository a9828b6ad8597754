/*
 * Gives typed access to the rv_bizhi RecyclerView of the fragment_bizhi_list layout under its
 * ConstraintLayout root. inflate builds the tree and hands the root to bind, which returns a
 * binding only when rv_bizhi is found.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class FragmentBizhiListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBizhi;

  private FragmentBizhiListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBizhi) {
    this.rootView = rootView;
    this.rvBizhi = rvBizhi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBizhiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBizhiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bizhi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBizhiListBinding bind(@NonNull View rootView) {
    int id;
    // Only one ID is searched, so a break always leaves id holding rv_bizhi and the exception
    // names it.
    missingId: {
      id = R.id.rv_bizhi;
      RecyclerView rvBizhi = (RecyclerView) rootView.findViewById(id);
      if (rvBizhi == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root is another
      // type.
      return new FragmentBizhiListBinding((ConstraintLayout) rootView, rvBizhi);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
