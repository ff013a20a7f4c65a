/*
 * Wraps the view tree of layout white_days_weather_app_widget in typed fields. There is one
 * unnumbered group (ivWeather, tvCity, tvDate, tvLunarDate, tvTemperature, tvWeather) and three
 * numbered slots, each built from an icon, a date and a temperature range. The inflate overloads
 * create the root and delegate to bind. bind looks up fifteen child views in a fixed order and
 * reuses the LinearLayout root as widgetContainer. Construction happens only after every lookup
 * succeeds; the first missing id stops the sequence and is reported in a NullPointerException.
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

public final class WhiteDaysWeatherAppWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeather;

  /**
   * Slot 1 of the three numbered slots; slot n is made up of ivWeatherN, tvDateN and
   * tvTemperatureRangeN, found by ids ending in _n.
   */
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
   * The root LinearLayout itself, identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout widgetContainer;

  private WhiteDaysWeatherAppWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWeather, @NonNull ImageView ivWeather1, @NonNull ImageView ivWeather2,
      @NonNull ImageView ivWeather3, @NonNull TextView tvCity, @NonNull TextView tvDate,
      @NonNull TextView tvDate1, @NonNull TextView tvDate2, @NonNull TextView tvDate3,
      @NonNull TextView tvLunarDate, @NonNull TextView tvTemperature,
      @NonNull TextView tvTemperatureRange1, @NonNull TextView tvTemperatureRange2,
      @NonNull TextView tvTemperatureRange3, @NonNull TextView tvWeather,
      @NonNull LinearLayout widgetContainer) {
    // The parameters are positional and many share the type TextView. The argument order in bind
    // must match this list exactly: swapping two TextView arguments still compiles but wires the
    // wrong views.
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
  public static WhiteDaysWeatherAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhiteDaysWeatherAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the return value is this layout's root, not the parent. A
    // non-null parent still supplies layout params before any manual addView below.
    View root = inflater.inflate(R.layout.white_days_weather_app_widget, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhiteDaysWeatherAppWidgetBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so a break exits with exactly the first
    // missing one. For example, if iv_weather_2 and tv_date_3 are both absent, the check stops at
    // iv_weather_2 and never reaches tv_date_3.
    int id;
    missingId: {
      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      // The numbered icons are checked right after ivWeather. Adding a slot means a new lookup
      // here, a new field and a new constructor parameter in matching positions.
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

      // The three range views are looked up consecutively; whichever is absent first among _1, _2,
      // _3 is the one reported.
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

      // The root view must be a LinearLayout; any other type throws ClassCastException here, after
      // all fifteen child lookups have passed.
      LinearLayout widgetContainer = (LinearLayout) rootView;

      // The argument list follows the constructor's parameter order, icons first, then text views,
      // then the container.
      return new WhiteDaysWeatherAppWidgetBinding((LinearLayout) rootView, ivWeather, ivWeather1,
          ivWeather2, ivWeather3, tvCity, tvDate, tvDate1, tvDate2, tvDate3, tvLunarDate,
          tvTemperature, tvTemperatureRange1, tvTemperatureRange2, tvTemperatureRange3, tvWeather,
          widgetContainer);
    }
    // Converts the failing numeric id into its resource name for the exception message; this is
    // reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
