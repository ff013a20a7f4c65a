/*
 * Wraps the view tree of layout weather_widget in typed fields: current area, temperature, weather
 * text and icon, plus three tomorrow fields for date, temperature and weather. Both inflate
 * overloads produce a detached or manually attached root and pass it to bind. bind resolves seven
 * child views by id and reuses the RelativeLayout root as widgetContainer. An instance exists only
 * when every field is non-null; otherwise bind throws a NullPointerException naming the first id
 * it could not find.
 */
package com.zennonex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennonex.weather.R;

public final class WeatherWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final TextView tomorrowDate;

  @NonNull
  public final TextView tomorrowTemperature;

  @NonNull
  public final TextView tomorrowWeather;

  @NonNull
  public final TextView weather;

  @NonNull
  public final ImageView weatherIcon;

  /**
   * Same object as rootView; bind casts the root once and passes it for both parameters.
   */
  @NonNull
  public final RelativeLayout widgetContainer;

  private WeatherWidgetBinding(@NonNull RelativeLayout rootView, @NonNull TextView area,
      @NonNull TextView temperature, @NonNull TextView tomorrowDate,
      @NonNull TextView tomorrowTemperature, @NonNull TextView tomorrowWeather,
      @NonNull TextView weather, @NonNull ImageView weatherIcon,
      @NonNull RelativeLayout widgetContainer) {
    this.rootView = rootView;
    this.area = area;
    this.temperature = temperature;
    this.tomorrowDate = tomorrowDate;
    this.tomorrowTemperature = tomorrowTemperature;
    this.tomorrowWeather = tomorrowWeather;
    this.weather = weather;
    this.weatherIcon = weatherIcon;
    this.widgetContainer = widgetContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. With true, the inflater would return the parent instead of this
    // layout's root, and the cast in bind would then be applied to the wrong view.
    View root = inflater.inflate(R.layout.weather_widget, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherWidgetBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so a break out of the labeled block leaves the first
    // failing id in place. If tomorrowDate is missing, area and temperature are found first and
    // tomorrowDate is reported.
    int id;
    missingId: {
      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.tomorrowDate;
      TextView tomorrowDate = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowDate == null) {
        break missingId;
      }

      id = R.id.tomorrowTemperature;
      TextView tomorrowTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowTemperature == null) {
        break missingId;
      }

      id = R.id.tomorrowWeather;
      TextView tomorrowWeather = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowWeather == null) {
        break missingId;
      }

      id = R.id.weather;
      TextView weather = ViewBindings.findChildViewById(rootView, id);
      if (weather == null) {
        break missingId;
      }

      id = R.id.weatherIcon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      // Requires the root itself to be a RelativeLayout; otherwise a ClassCastException is thrown
      // here, after all seven child lookups succeeded.
      RelativeLayout widgetContainer = (RelativeLayout) rootView;

      return new WeatherWidgetBinding((RelativeLayout) rootView, area, temperature, tomorrowDate,
          tomorrowTemperature, tomorrowWeather, weather, weatherIcon, widgetContainer);
    }
    // Reached only through a break, with id holding the missing view's id; it is converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
