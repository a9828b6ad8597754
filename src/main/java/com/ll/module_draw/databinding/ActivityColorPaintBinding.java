/*
 * Holds direct references to the views of the color painting screen, found once by id so callers
 * need no lookups of their own. inflate builds the view tree from R.layout.activity_color_paint
 * and hands its root to bind. bind looks up each required child in turn and either returns a
 * binding holding all of them or throws, naming the first id it could not find. getRoot returns
 * the top ConstraintLayout, which a screen can use as its content view.
 */
package com.ll.module_draw.databinding;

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

import com.ll.module_draw.R;
import com.ll.module_draw.view.ColorPaintView;

public final class ActivityColorPaintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnColorAll;

  @NonNull
  public final TextView btnColorAuto;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnTip;

  @NonNull
  public final ImageView ivBack;

  /**
   * Filled from the view with id R.id.layout, not from an id named layout_2.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final LinearLayout layoutMune;

  @NonNull
  public final ColorPaintView paintView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityColorPaintBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnColorAll,
      @NonNull TextView btnColorAuto, @NonNull TextView btnReset, @NonNull TextView btnTip,
      @NonNull ImageView ivBack, @NonNull LinearLayout layout, @NonNull LinearLayout layoutMenu,
      @NonNull LinearLayout layoutMune, @NonNull ColorPaintView paintView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnColorAll = btnColorAll;
    this.btnColorAuto = btnColorAuto;
    this.btnReset = btnReset;
    this.btnTip = btnTip;
    this.ivBack = ivBack;
    this.layout_2 = layout;
    this.layoutMenu = layoutMenu;
    this.layoutMune = layoutMune;
    this.paintView = paintView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorPaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // parent. parent is still used to give the root its layout params, and attaching is done by
    // hand below. When attachToParent is true, parent must not be null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_color_paint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorPaintBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out of the block with its id kept in "id".
    int id;
    missingId: {
      id = R.id.btnColorAll;
      TextView btnColorAll = rootView.findViewById(id);
      if (btnColorAll == null) {
        break missingId;
      }

      id = R.id.btnColorAuto;
      TextView btnColorAuto = rootView.findViewById(id);
      if (btnColorAuto == null) {
        break missingId;
      }

      id = R.id.btnReset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnTip;
      TextView btnTip = rootView.findViewById(id);
      if (btnTip == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      LinearLayout layoutMenu = rootView.findViewById(id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.layoutMune;
      LinearLayout layoutMune = rootView.findViewById(id);
      if (layoutMune == null) {
        break missingId;
      }

      id = R.id.paintView;
      ColorPaintView paintView = rootView.findViewById(id);
      if (paintView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityColorPaintBinding((ConstraintLayout) rootView, btnColorAll, btnColorAuto,
          btnReset, btnTip, ivBack, layout, layoutMenu, layoutMune, paintView, recyclerView);
    }
    // Reached only through a break, with id holding the first lookup that came back null. For
    // example, if btnReset is absent, the message carries the resource name of R.id.btnReset, and
    // the lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
