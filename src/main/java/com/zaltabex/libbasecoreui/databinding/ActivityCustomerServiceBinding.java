/*
 * Binds the customer-service layout's two text views and its ServiceWebView to typed fields.
 * inflate inflates the layout, optionally attaches it, and passes it to bind. bind resolves the
 * views in order: the description text, then the QQ text, then the web view.
 */
package com.zaltabex.libbasecoreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.widget.ServiceWebView;

public final class ActivityCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvServerDesc;

  @NonNull
  public final TextView tvServerQQ;

  @NonNull
  public final ServiceWebView webView;

  private ActivityCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvServerDesc, @NonNull TextView tvServerQQ,
      @NonNull ServiceWebView webView) {
    this.rootView = rootView;
    this.tvServerDesc = tvServerDesc;
    this.tvServerQQ = tvServerQQ;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false for the inflater, so the root is added at most once, by
    // the addView below. A true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view, and the resource name goes into
    // the NullPointerException message. A layout missing several of these views therefore reports
    // only the first.
    missingId: {
      id = R.id.tv_server_desc;
      TextView tvServerDesc = rootView.findViewById(id);
      if (tvServerDesc == null) {
        break missingId;
      }

      id = R.id.tv_server_QQ;
      TextView tvServerQQ = rootView.findViewById(id);
      if (tvServerQQ == null) {
        break missingId;
      }

      id = R.id.web_view;
      ServiceWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ActivityCustomerServiceBinding((LinearLayout) rootView, tvServerDesc, tvServerQQ,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
