/*
 * Gives typed access to the white blur calendar widget layout, holding its RelativeLayout root and
 * eight required children such as the calendar grid, weather icon and text fields. Inflation
 * always goes through bind, which resolves the children by id in the order the fields are declared
 * and constructs the binding only when none is missing, else throws NullPointerException with the
 * missing id's resource name. The view set and lookup order match the blur calendar binding; only
 * the inflated layout resource differs.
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

public final class BlurCalendarWhiteAppWidgetBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same view bind received.
   */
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
   * Private: bind is the sole caller, and it passes only non-null views.
   */
  private BlurCalendarWhiteAppWidgetBinding(@NonNull RelativeLayout rootView,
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
  public static BlurCalendarWhiteAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlurCalendarWhiteAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the parent can still supply layout params; a null
    // parent with attachToParent true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.blur_calendar_white_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlurCalendarWhiteAppWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Because id is assigned before every search, it names the failing child when a break exits;
    // e.g. a tree lacking weatherIcon passes six lookups, then breaks with id equal to
    // R.id.weatherIcon.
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

      // The RelativeLayout cast runs only once all lookups pass, so a wrong root type surfaces as
      // ClassCastException, not as a missing view.
      return new BlurCalendarWhiteAppWidgetBinding((RelativeLayout) rootView, calendarGrid,
          llTransOverlay, tvCity, tvLargeTemperature, tvTemperature, tvWeather, weatherIcon,
          widgetContainer);
    }
    // Resolves id to its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
