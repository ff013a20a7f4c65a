/*
 * Binds one calendar widget list item, where the root LinearLayout doubles as the item layout and
 * a single TextView is the only child looked up by id. bind casts the root first, then finds the
 * text view, throwing NullPointerException with its resource name when it is absent.
 */
package com.zennonex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennonex.weather.R;

public final class BlurCalendarAppWidgetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout widgetListItemLayout;

  @NonNull
  public final TextView widgetListItemTv;

  private BlurCalendarAppWidgetItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout widgetListItemLayout, @NonNull TextView widgetListItemTv) {
    this.rootView = rootView;
    this.widgetListItemLayout = widgetListItemLayout;
    this.widgetListItemTv = widgetListItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlurCalendarAppWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlurCalendarAppWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below, and a null parent
    // with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.blur_calendar_app_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlurCalendarAppWidgetItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself serves as widgetListItemLayout; this cast runs before any lookup, so a
      // root that is not a LinearLayout throws ClassCastException even when the text view exists.
      LinearLayout widgetListItemLayout = (LinearLayout) rootView;

      id = R.id.widget_list_item_tv;
      TextView widgetListItemTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetListItemTv == null) {
        break missingId;
      }

      // rootView and widgetListItemLayout reference the same object.
      return new BlurCalendarAppWidgetItemBinding((LinearLayout) rootView, widgetListItemLayout,
          widgetListItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
