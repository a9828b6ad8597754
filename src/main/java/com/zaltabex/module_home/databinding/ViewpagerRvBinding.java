/*
 * Binds the viewpager_rv layout, whose root is itself the RecyclerView, so no child lookups are
 * needed. Both the root and viewPagerRv refer to one object. Inflate builds the view and passes it
 * to bind, which checks only for null and casts.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class ViewpagerRvBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView viewPagerRv;

  private ViewpagerRvBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView viewPagerRv) {
    this.rootView = rootView;
    this.viewPagerRv = viewPagerRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewpager_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerRvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here, rather than the
    // missing-view error used by the other bindings.
    RecyclerView viewPagerRv = (RecyclerView) rootView;

    return new ViewpagerRvBinding((RecyclerView) rootView, viewPagerRv);
  }
}
