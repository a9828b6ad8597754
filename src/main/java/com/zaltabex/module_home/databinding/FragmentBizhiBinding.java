/*
 * Gives typed access to the tablayout_classfy TabLayout and the viewpagerlist ViewPager of the
 * fragment_bizhi layout, whose root is a LinearLayoutCompat. inflate builds the tree and hands the
 * root to bind, which returns an object holding both views or throws naming the first missing ID.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zaltabex.module_home.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBizhiBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout tablayoutClassfy;

  @NonNull
  public final ViewPager viewpagerlist;

  private FragmentBizhiBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout tablayoutClassfy, @NonNull ViewPager viewpagerlist) {
    this.rootView = rootView;
    this.tablayoutClassfy = tablayoutClassfy;
    this.viewpagerlist = viewpagerlist;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBizhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater uses parent only for the root's layout parameters. The root is added to it only
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentBizhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bizhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBizhiBinding bind(@NonNull View rootView) {
    int id;
    // The tab layout is searched first, so if both views are absent the exception names
    // tablayout_classfy.
    missingId: {
      id = R.id.tablayout_classfy;
      TabLayout tablayoutClassfy = (TabLayout) rootView.findViewById(id);
      if (tablayoutClassfy == null) {
        break missingId;
      }

      id = R.id.viewpagerlist;
      ViewPager viewpagerlist = (ViewPager) rootView.findViewById(id);
      if (viewpagerlist == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat; a layout with a different root type fails here
      // after both lookups pass.
      return new FragmentBizhiBinding((LinearLayoutCompat) rootView, tablayoutClassfy,
          viewpagerlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
