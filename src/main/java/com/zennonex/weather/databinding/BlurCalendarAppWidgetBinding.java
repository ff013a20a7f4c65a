/*
 * Gives typed access to the blur calendar widget layout: a RelativeLayout root and eight required
 * children, from the calendar grid to the widget container. Both inflate overloads build the tree
 * and end in bind, which looks each child up by id in a fixed order and constructs the binding
 * only when all are found; otherwise it throws NullPointerException naming the absent id. All view
 * fields are final and set once, so one instance always reflects one layout tree.
 */
package com.zennonex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennonex.weather.R;

public final class BlurCalendarAppWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridLayout calendarGrid;

  @NonNull
  public final LinearLayout llTransOverlay;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLargeTemperature;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final LinearLayout widgetContainer;

  /**
   * Private, so instances come only from bind after every lookup returned a view.
   */
  private BlurCalendarAppWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull GridLayout calendarGrid, @NonNull LinearLayout llTransOverlay,
      @NonNull TextView tvCity, @NonNull TextView tvLargeTemperature,
      @NonNull TextView tvTemperature, @NonNull TextView tvWeather, @NonNull ImageView weatherIcon,
      @NonNull LinearLayout widgetContainer) {
    this.rootView = rootView;
    this.calendarGrid = calendarGrid;
    this.llTransOverlay = llTransOverlay;
    this.tvCity = tvCity;
    this.tvLargeTemperature = tvLargeTemperature;
    this.tvTemperature = tvTemperature;
    this.tvWeather = tvWeather;
    this.weatherIcon = weatherIcon;
    this.widgetContainer = widgetContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlurCalendarAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlurCalendarAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does it once, and a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.blur_calendar_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlurCalendarAppWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each search, so a break carries out the id that failed; e.g. if tv_city is
    // absent, calendarGrid and llTransOverlay resolve, then the break leaves id at R.id.tv_city.
    missingId: {
      id = R.id.calendarGrid;
      GridLayout calendarGrid = ViewBindings.findChildViewById(rootView, id);
      if (calendarGrid == null) {
        break missingId;
      }

      id = R.id.ll_trans_overlay;
      LinearLayout llTransOverlay = ViewBindings.findChildViewById(rootView, id);
      if (llTransOverlay == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_large_temperature;
      TextView tvLargeTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeTemperature == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.weatherIcon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.widget_container;
      LinearLayout widgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetContainer == null) {
        break missingId;
      }

      // Cast only after all eight children are found, so a non-RelativeLayout root throws
      // ClassCastException here instead of the missing-view error.
      return new BlurCalendarAppWidgetBinding((RelativeLayout) rootView, calendarGrid,
          llTransOverlay, tvCity, tvLargeTemperature, tvTemperature, tvWeather, weatherIcon,
          widgetContainer);
    }
    // Converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
