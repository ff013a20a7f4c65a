/*
 * Binds the days weather widget layout to sixteen view fields: four ImageViews and eleven
 * TextViews found by id, plus the root LinearLayout, which is also exposed as widgetContainer. The
 * inflate overloads create the tree from R.layout.days_weather_app_widget and hand it to bind;
 * bind searches children in a fixed order and, on the first absent one, throws a
 * NullPointerException naming that id's resource. The root cast runs only after every child
 * lookup, so a wrong root type shows up as ClassCastException and only when all children exist.
 */
package com.zennonex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennonex.weather.R;

public final class DaysWeatherAppWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under iv_weather; ivWeather1 to ivWeather3 below map to iv_weather_1 to iv_weather_3,
   * one field per numbered id.
   */
  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final ImageView ivWeather1;

  @NonNull
  public final ImageView ivWeather2;

  @NonNull
  public final ImageView ivWeather3;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDate;

  /**
   * tvDate1 to tvDate3 and tvTemperatureRange1 to tvTemperatureRange3 follow the same pattern,
   * each bound to the id with the matching underscore suffix.
   */
  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvDate3;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureRange1;

  @NonNull
  public final TextView tvTemperatureRange2;

  @NonNull
  public final TextView tvTemperatureRange3;

  @NonNull
  public final TextView tvWeather;

  /**
   * Not a child lookup: it is the root view itself, so it and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout widgetContainer;

  /**
   * Parameter order must match the argument list in bind, since eleven of the parameters share the
   * TextView type and a swap would still compile.
   */
  private DaysWeatherAppWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWeather,
      @NonNull ImageView ivWeather1, @NonNull ImageView ivWeather2, @NonNull ImageView ivWeather3,
      @NonNull TextView tvCity, @NonNull TextView tvDate, @NonNull TextView tvDate1,
      @NonNull TextView tvDate2, @NonNull TextView tvDate3, @NonNull TextView tvLunarDate,
      @NonNull TextView tvTemperature, @NonNull TextView tvTemperatureRange1,
      @NonNull TextView tvTemperatureRange2, @NonNull TextView tvTemperatureRange3,
      @NonNull TextView tvWeather, @NonNull LinearLayout widgetContainer) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.ivWeather1 = ivWeather1;
    this.ivWeather2 = ivWeather2;
    this.ivWeather3 = ivWeather3;
    this.tvCity = tvCity;
    this.tvDate = tvDate;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvDate3 = tvDate3;
    this.tvLunarDate = tvLunarDate;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureRange1 = tvTemperatureRange1;
    this.tvTemperatureRange2 = tvTemperatureRange2;
    this.tvTemperatureRange3 = tvTemperatureRange3;
    this.tvWeather = tvWeather;
    this.widgetContainer = widgetContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaysWeatherAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaysWeatherAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added once via
    // addView, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.days_weather_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaysWeatherAppWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order; e.g. if tv_lunar_date is missing, the nine lookups before it
    // succeed, id is left as R.id.tv_lunar_date and the break skips the remaining five lookups and
    // the cast.
    missingId: {
      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.iv_weather_1;
      ImageView ivWeather1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather1 == null) {
        break missingId;
      }

      id = R.id.iv_weather_2;
      ImageView ivWeather2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather2 == null) {
        break missingId;
      }

      id = R.id.iv_weather_3;
      ImageView ivWeather3 = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather3 == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_1;
      TextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tv_date_2;
      TextView tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tv_date_3;
      TextView tvDate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate3 == null) {
        break missingId;
      }

      id = R.id.tv_lunar_date;
      TextView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDate == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_temperature_range_1;
      TextView tvTemperatureRange1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureRange1 == null) {
        break missingId;
      }

      id = R.id.tv_temperature_range_2;
      TextView tvTemperatureRange2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureRange2 == null) {
        break missingId;
      }

      id = R.id.tv_temperature_range_3;
      TextView tvTemperatureRange3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureRange3 == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      // The cast happens after all fifteen lookups, so it cannot mask a missing-child error.
      LinearLayout widgetContainer = (LinearLayout) rootView;

      return new DaysWeatherAppWidgetBinding((LinearLayout) rootView, ivWeather, ivWeather1,
          ivWeather2, ivWeather3, tvCity, tvDate, tvDate1, tvDate2, tvDate3, tvLunarDate,
          tvTemperature, tvTemperatureRange1, tvTemperatureRange2, tvTemperatureRange3, tvWeather,
          widgetContainer);
    }
    // getResourceName converts the numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
