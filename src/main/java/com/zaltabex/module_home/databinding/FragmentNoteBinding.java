/*
 * Typed holder for the fragment_note layout: a LinearLayout root with a delete ImageView, a menu
 * ImageView and a RecyclerView. Views are checked in the order btn_delete, menu, rv. bind stops at
 * the first missing one with a NullPointerException that names its resource.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class FragmentNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final RecyclerView rv;

  private FragmentNoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete,
      @NonNull ImageView menu, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.menu = menu;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here; when attachToParent is true the root is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and leaves id on the failed
    // lookup, for example R.id.menu when btn_delete exists and menu does not.
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = (ImageView) rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = (ImageView) rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentNoteBinding((LinearLayout) rootView, btnDelete, menu, rv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
