/*
 * Binds the friday widget layout, where the root RelativeLayout is also exposed as fridayContainer
 * and ivFriday is the one child found by id. bind casts the root before the lookup, then throws a
 * NullPointerException carrying the resource name of ivFriday if that image view is absent.
 */
package com.zennonex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennonex.weather.R;

public final class FridayWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fridayContainer;

  @NonNull
  public final ImageView ivFriday;

  private FridayWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fridayContainer, @NonNull ImageView ivFriday) {
    this.rootView = rootView;
    this.fridayContainer = fridayContainer;
    this.ivFriday = ivFriday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FridayWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FridayWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is a separate addView step that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.friday_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FridayWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast first, so a root of another type fails with ClassCastException before the image
      // lookup.
      RelativeLayout fridayContainer = (RelativeLayout) rootView;

      id = R.id.ivFriday;
      ImageView ivFriday = ViewBindings.findChildViewById(rootView, id);
      if (ivFriday == null) {
        break missingId;
      }

      // Passes the same root object twice, as rootView and as fridayContainer.
      return new FridayWidgetBinding((RelativeLayout) rootView, fridayContainer, ivFriday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
