/*
 * Gives typed access to the activity_feed_back layout: a LinearLayout root holding two FrameLayout
 * children, ad and layout_feedback. Both inflate overloads build the view tree and hand its root
 * to bind. bind looks up each child by ID and stores them with the root in final fields. The
 * resulting object only holds references and does no further work.
 */
package com.zaltabex.libbasecoreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final FrameLayout layoutFeedback;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull FrameLayout layoutFeedback) {
    this.rootView = rootView;
    this.ad = ad;
    this.layoutFeedback = layoutFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false and added by hand afterwards, so bind
    // receives the inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that misses breaks out of this labelled block with id still holding the failed
    // ID. The code after the block turns that ID into its resource name for the exception message.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      FrameLayout layoutFeedback = rootView.findViewById(id);
      if (layoutFeedback == null) {
        break missingId;
      }

      // The cast assumes the root passed in is the layout's LinearLayout; any other view type
      // throws ClassCastException.
      return new ActivityFeedBackBinding((LinearLayout) rootView, ad, layoutFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
