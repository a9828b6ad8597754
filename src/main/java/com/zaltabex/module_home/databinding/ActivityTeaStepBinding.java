/*
 * Gives typed access to the views of the activity_tea_step layout: nineteen view fields plus the
 * root. inflate builds the tree and hands the root to bind. bind searches for eighteen child views
 * by ID and treats the root itself as clTeaStep. It either returns an object with every field set
 * or throws naming the first missing ID. Fields are final and assigned once in the private
 * constructor, so an instance never changes after bind returns.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class ActivityTeaStepBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; after bind it is the same object as clTeaStep.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCountdownTime;

  @NonNull
  public final ConstraintLayout clNextStep;

  @NonNull
  public final ConstraintLayout clStepList;

  @NonNull
  public final ConstraintLayout clStepNumber;

  /**
   * Holds the root view itself rather than a searched child, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout clTeaStep;

  @NonNull
  public final ConstraintLayout clTopbar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llTitle1;

  @NonNull
  public final LinearLayout llTitle2;

  @NonNull
  public final RecyclerView rvStepList;

  @NonNull
  public final TextView tvSecond1;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStepNumber;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, passing rootView both as the root and as clTeaStep.
   */
  private ActivityTeaStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCountdownTime, @NonNull ConstraintLayout clNextStep,
      @NonNull ConstraintLayout clStepList, @NonNull ConstraintLayout clStepNumber,
      @NonNull ConstraintLayout clTeaStep, @NonNull ConstraintLayout clTopbar,
      @NonNull ImageView ivClose, @NonNull ImageView ivCover, @NonNull LinearLayout llTitle1,
      @NonNull LinearLayout llTitle2, @NonNull RecyclerView rvStepList, @NonNull TextView tvSecond1,
      @NonNull TextView tvSkip, @NonNull TextView tvStart, @NonNull TextView tvStepNumber,
      @NonNull TextView tvTime1, @NonNull TextView tvTime2, @NonNull TextView tvTime3,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCountdownTime = clCountdownTime;
    this.clNextStep = clNextStep;
    this.clStepList = clStepList;
    this.clStepNumber = clStepNumber;
    this.clTeaStep = clTeaStep;
    this.clTopbar = clTopbar;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.llTitle1 = llTitle1;
    this.llTitle2 = llTitle2;
    this.rvStepList = rvStepList;
    this.tvSecond1 = tvSecond1;
    this.tvSkip = tvSkip;
    this.tvStart = tvStart;
    this.tvStepNumber = tvStepNumber;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeaStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to LayoutInflater because attachToRoot is false
   * there. Attaching happens afterwards through addView when requested, which throws
   * NullPointerException if parent is null.
   */
  @NonNull
  public static ActivityTeaStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tea_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeaStepBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID of the failed lookup survives a break.
    int id;
    // Each lookup records its ID in id before searching and breaks on null. Lookups run top to
    // bottom, so the first absent view in this order is the one reported, even if later ones are
    // missing too.
    missingId: {
      id = R.id.cl_countdown_time;
      ConstraintLayout clCountdownTime = (ConstraintLayout) rootView.findViewById(id);
      if (clCountdownTime == null) {
        break missingId;
      }

      id = R.id.cl_next_step;
      ConstraintLayout clNextStep = (ConstraintLayout) rootView.findViewById(id);
      if (clNextStep == null) {
        break missingId;
      }

      id = R.id.cl_step_list;
      ConstraintLayout clStepList = (ConstraintLayout) rootView.findViewById(id);
      if (clStepList == null) {
        break missingId;
      }

      id = R.id.cl_step_number;
      ConstraintLayout clStepNumber = (ConstraintLayout) rootView.findViewById(id);
      if (clStepNumber == null) {
        break missingId;
      }

      // The root layout itself is the tea step container.
      ConstraintLayout clTeaStep = (ConstraintLayout) rootView;

      // clTeaStep has no null check because it is the root itself, so it can never reach the
      // missing-ID path. Its cast runs before this lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException after only the first four lookups.
      id = R.id.cl_topbar;
      ConstraintLayout clTopbar = (ConstraintLayout) rootView.findViewById(id);
      if (clTopbar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_title_1;
      LinearLayout llTitle1 = (LinearLayout) rootView.findViewById(id);
      if (llTitle1 == null) {
        break missingId;
      }

      id = R.id.ll_title_2;
      LinearLayout llTitle2 = (LinearLayout) rootView.findViewById(id);
      if (llTitle2 == null) {
        break missingId;
      }

      // The same ID is also looked up by ActivityTeaAddBinding, but each binding searches only
      // under its own root, so a match here comes from this layout's tree.
      id = R.id.rv_step_list;
      RecyclerView rvStepList = (RecyclerView) rootView.findViewById(id);
      if (rvStepList == null) {
        break missingId;
      }

      id = R.id.tv_second_1;
      TextView tvSecond1 = (TextView) rootView.findViewById(id);
      if (tvSecond1 == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = (TextView) rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = (TextView) rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_step_number;
      TextView tvStepNumber = (TextView) rootView.findViewById(id);
      if (tvStepNumber == null) {
        break missingId;
      }

      id = R.id.tv_time_1;
      TextView tvTime1 = (TextView) rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      TextView tvTime2 = (TextView) rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time_3;
      TextView tvTime3 = (TextView) rootView.findViewById(id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as clTeaStep, so both fields refer to
      // one view.
      return new ActivityTeaStepBinding((ConstraintLayout) rootView, clCountdownTime, clNextStep,
          clStepList, clStepNumber, clTeaStep, clTopbar, ivClose, ivCover, llTitle1, llTitle2,
          rvStepList, tvSecond1, tvSkip, tvStart, tvStepNumber, tvTime1, tvTime2, tvTime3, tvTitle);
    }
    // Reached only by a break; getResourceName converts id to its package-qualified resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
