/*
 * Binds the fragment_not_user_module_mine layout for the mine page, holding the root
 * ConstraintLayout, an image, a title text and six SuperTextView rows. inflate builds the tree
 * from the layout resource. bind then resolves each view by id in turn and throws
 * NullPointerException with the resource name of the first id it cannot find.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.zaltabex.module_host.R;

public final class FragmentNotUserModuleMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id img_mine. Field names are camel-cased forms of the layout ids, as tvTitle
   * comes from tv_title.
   */
  @NonNull
  public final ImageView imgMine;

  @NonNull
  public final SuperTextView stAD;

  @NonNull
  public final SuperTextView stAboutUs;

  @NonNull
  public final SuperTextView stClearCache;

  @NonNull
  public final SuperTextView stContactUs;

  @NonNull
  public final SuperTextView stFeedback;

  @NonNull
  public final SuperTextView stPrivacySetting;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found
   * non-null.
   */
  private FragmentNotUserModuleMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMine, @NonNull SuperTextView stAD, @NonNull SuperTextView stAboutUs,
      @NonNull SuperTextView stClearCache, @NonNull SuperTextView stContactUs,
      @NonNull SuperTextView stFeedback, @NonNull SuperTextView stPrivacySetting,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgMine = imgMine;
    this.stAD = stAD;
    this.stAboutUs = stAboutUs;
    this.stClearCache = stClearCache;
    this.stContactUs = stContactUs;
    this.stFeedback = stFeedback;
    this.stPrivacySetting = stPrivacySetting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotUserModuleMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotUserModuleMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding the view afterwards returns the inflated root
    // rather than the parent. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_not_user_module_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotUserModuleMineBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so when a view is absent the break leaves id naming that
    // view for the message below. Checks run in this order: image, the six rows, then the title.
    missingId: {
      id = R.id.img_mine;
      ImageView imgMine = rootView.findViewById(id);
      if (imgMine == null) {
        break missingId;
      }

      id = R.id.stAD;
      SuperTextView stAD = rootView.findViewById(id);
      if (stAD == null) {
        break missingId;
      }

      id = R.id.stAboutUs;
      SuperTextView stAboutUs = rootView.findViewById(id);
      if (stAboutUs == null) {
        break missingId;
      }

      id = R.id.stClearCache;
      SuperTextView stClearCache = rootView.findViewById(id);
      if (stClearCache == null) {
        break missingId;
      }

      id = R.id.stContactUs;
      SuperTextView stContactUs = rootView.findViewById(id);
      if (stContactUs == null) {
        break missingId;
      }

      id = R.id.stFeedback;
      SuperTextView stFeedback = rootView.findViewById(id);
      if (stFeedback == null) {
        break missingId;
      }

      id = R.id.stPrivacySetting;
      SuperTextView stPrivacySetting = rootView.findViewById(id);
      if (stPrivacySetting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentNotUserModuleMineBinding((ConstraintLayout) rootView, imgMine, stAD,
          stAboutUs, stClearCache, stContactUs, stFeedback, stPrivacySetting, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
