/*
 * Binds the activity_note_add layout, a ConstraintLayout root holding an ad FrameLayout, a toolbar
 * ConstraintLayout, back, delete and save controls, a CardView, a Material text input, a
 * background ImageView and a TextView named tvSelect. inflate builds the tree and passes its root
 * to bind. bind resolves the nine children by id in a fixed order and stops at the first one that
 * is absent. Fields are final, and all of them refer into the single tree returned by getRoot.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityNoteAddBinding implements ViewBinding {
  /**
   * Private, so the root is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CardView cardNote;

  @NonNull
  public final TextInputEditText etvContent;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvSelect;

  private ActivityNoteAddBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ad,
      @NonNull ImageView btnBack, @NonNull Button btnDelete, @NonNull Button btnSave,
      @NonNull CardView cardNote, @NonNull TextInputEditText etvContent,
      @NonNull ImageView imgBg, @NonNull ConstraintLayout toolbar, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.ad = ad;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.cardNote = cardNote;
    this.etvContent = etvContent;
    this.imgBg = imgBg;
    this.toolbar = toolbar;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_note_add, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteAddBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the exception can name whichever view was absent.
    int id;
    missingId: {
      id = R.id.ad;
      FrameLayout ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.card_note;
      CardView cardNote = rootView.findViewById(id);
      if (cardNote == null) {
        break missingId;
      }

      id = R.id.etv_content;
      TextInputEditText etvContent = rootView.findViewById(id);
      if (etvContent == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      // toolbar is a nested ConstraintLayout found by id, separate from the root of the same type.
      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      // Reached only when all nine lookups pass. Casting the root to ConstraintLayout throws
      // ClassCastException if the layout's top element is another type.
      return new ActivityNoteAddBinding((ConstraintLayout) rootView, ad, btnBack, btnDelete,
          btnSave, cardNote, etvContent, imgBg, toolbar, tvSelect);
    }
    // Example: with btn_delete absent, ad and btn_back are found and the break leaves id at
    // R.id.btn_delete, so the message names that resource. Later views such as btn_save are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
