/*
 * Binds the activity_search layout, whose root is a FrameLayout that doubles as the container
 * field. The fields cover back and search ImageButtons, a Material text input, two
 * ConstraintLayouts, seven TextViews, a TabLayout and a ViewPager2. inflate creates the tree and
 * hands the root to bind. bind resolves fourteen children by id in field order, takes container
 * straight from the root, and throws naming the first id it cannot find.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltabex.module_home.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Same object as container, so getRoot and container give the one FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnSearch;

  /**
   * Not looked up by id. bind fills it with the root, so it is not a separate view in the tree.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextInputEditText etvSearch;

  @NonNull
  public final ConstraintLayout layoutTags;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvSearchTuijian;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTag4;

  @NonNull
  public final TextView tvTag5;

  @NonNull
  public final TextView tvTag6;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivitySearchBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnSearch, @NonNull FrameLayout container,
      @NonNull TextInputEditText etvSearch, @NonNull ConstraintLayout layoutTags,
      @NonNull TabLayout tabLayout, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvSearchTuijian, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
      @NonNull TextView tvTag3, @NonNull TextView tvTag4, @NonNull TextView tvTag5,
      @NonNull TextView tvTag6, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.container = container;
    this.etvSearch = etvSearch;
    this.layoutTags = layoutTags;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvSearchTuijian = tvSearchTuijian;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTag4 = tvTag4;
    this.tvTag5 = tvTag5;
    this.tvTag6 = tvTag6;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so the root gets LayoutParams derived from
    // the parent. Attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so the exception below can name it.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageButton btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      // The root view itself is the container.
      FrameLayout container = (FrameLayout) rootView;

      // The FrameLayout cast just above runs before this and all later lookups. A root of another
      // type therefore throws ClassCastException even when btn_back and btn_search were found.
      id = R.id.etv_search;
      TextInputEditText etvSearch = rootView.findViewById(id);
      if (etvSearch == null) {
        break missingId;
      }

      id = R.id.layout_tags;
      ConstraintLayout layoutTags = rootView.findViewById(id);
      if (layoutTags == null) {
        break missingId;
      }

      // bind only finds tabLayout and viewPager and does not connect them to each other.
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_search_tuijian;
      TextView tvSearchTuijian = rootView.findViewById(id);
      if (tvSearchTuijian == null) {
        break missingId;
      }

      // The six tag views are checked one by one. If tv_tag4 is absent, id stays R.id.tv_tag4 and
      // tv_tag5, tv_tag6 and viewPager are skipped.
      id = R.id.tv_tag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag3;
      TextView tvTag3 = rootView.findViewById(id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tv_tag4;
      TextView tvTag4 = rootView.findViewById(id);
      if (tvTag4 == null) {
        break missingId;
      }

      id = R.id.tv_tag5;
      TextView tvTag5 = rootView.findViewById(id);
      if (tvTag5 == null) {
        break missingId;
      }

      id = R.id.tv_tag6;
      TextView tvTag6 = rootView.findViewById(id);
      if (tvTag6 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // container is passed twice, once as the root and once as the container field, so getRoot()
      // returns the same object as container.
      return new ActivitySearchBinding(container, btnBack, btnSearch, container,
          etvSearch, layoutTags, tabLayout, toolbar, tvSearchTuijian, tvTag1, tvTag2, tvTag3,
          tvTag4, tvTag5, tvTag6, viewPager);
    }
    // Example: a layout without tv_search_tuijian breaks right after toolbar succeeds, leaving id
    // at R.id.tv_search_tuijian, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
