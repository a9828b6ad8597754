/*
 * Gives typed access to the views of the activity_tea_add layout. inflate builds the view tree and
 * passes its root to bind, and bind finds ten required child views by ID and stores them in final
 * fields alongside the root. If any required view is absent, bind stops at the first one in its
 * lookup order and throws, so a returned object always has every field set.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.widget.MyActionBar;
import com.zaltabex.module_home.R;

public final class ActivityTeaAddBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same view bind searched, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clStepName;

  @NonNull
  public final ConstraintLayout clStepXicha;

  @NonNull
  public final EditText etTeaName;

  @NonNull
  public final EditText etXichaTime;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final RecyclerView rvStepList;

  @NonNull
  public final TextView tvSecond;

  /**
   * Private, so bind is the only way to obtain an instance, and every field it receives has passed
   * its null check.
   */
  private ActivityTeaAddBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull ConstraintLayout clStepName, @NonNull ConstraintLayout clStepXicha,
      @NonNull EditText etTeaName, @NonNull EditText etXichaTime, @NonNull ImageView ivAdd,
      @NonNull ImageView ivDelete, @NonNull MyActionBar myActionBar,
      @NonNull RecyclerView rvStepList, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clStepName = clStepName;
    this.clStepXicha = clStepXicha;
    this.etTeaName = etTeaName;
    this.etXichaTime = etXichaTime;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.myActionBar = myActionBar;
    this.rvStepList = rvStepList;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to add getRoot() to a view
   * hierarchy.
   */
  @NonNull
  public static ActivityTeaAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to LayoutInflater with attachToRoot false, so it only shapes the root's layout
   * parameters. The root is then added by hand when attachToParent is true, and a null parent in
   * that case throws NullPointerException from addView.
   */
  @NonNull
  public static ActivityTeaAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tea_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; any other type passes every lookup but fails the cast
   * when the object is built.
   */
  @NonNull
  public static ActivityTeaAddBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before searching and breaks out of this block on null, so id
    // still names the failed lookup afterwards. Checks run in field order: if both btn_confirm and
    // tv_second are absent, only btn_confirm is reported.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_step_name;
      ConstraintLayout clStepName = (ConstraintLayout) rootView.findViewById(id);
      if (clStepName == null) {
        break missingId;
      }

      id = R.id.cl_step_xicha;
      ConstraintLayout clStepXicha = (ConstraintLayout) rootView.findViewById(id);
      if (clStepXicha == null) {
        break missingId;
      }

      id = R.id.et_tea_name;
      EditText etTeaName = (EditText) rootView.findViewById(id);
      if (etTeaName == null) {
        break missingId;
      }

      id = R.id.et_xicha_time;
      EditText etXichaTime = (EditText) rootView.findViewById(id);
      if (etXichaTime == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.myActionBar;
      MyActionBar myActionBar = (MyActionBar) rootView.findViewById(id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.rv_step_list;
      RecyclerView rvStepList = (RecyclerView) rootView.findViewById(id);
      if (rvStepList == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = (TextView) rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      return new ActivityTeaAddBinding((ConstraintLayout) rootView, btnConfirm, clStepName,
          clStepXicha, etTeaName, etXichaTime, ivAdd, ivDelete, myActionBar, rvStepList, tvSecond);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
