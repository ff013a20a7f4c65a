/*
 * Wraps the view tree of layout single_row_white_app_widget in typed fields, so callers set text
 * and images without repeated id lookups. Both inflate overloads build the tree and hand it to
 * bind, which finds six child views by id and reuses the root LinearLayout as widgetContainer.
 * bind creates an instance only when every lookup succeeds; otherwise it throws and names the
 * first missing id.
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

public final class SingleRowWhiteAppWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWeather;

  /**
   * Always the same object that getRoot returns, because bind passes the one cast root for both.
   */
  @NonNull
  public final LinearLayout widgetContainer;

  private SingleRowWhiteAppWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWeather,
      @NonNull TextView tvCity, @NonNull TextView tvDate, @NonNull TextView tvLunarDate,
      @NonNull TextView tvTemperature, @NonNull TextView tvWeather,
      @NonNull LinearLayout widgetContainer) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.tvCity = tvCity;
    this.tvDate = tvDate;
    this.tvLunarDate = tvLunarDate;
    this.tvTemperature = tvTemperature;
    this.tvWeather = tvWeather;
    this.widgetContainer = widgetContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRowWhiteAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRowWhiteAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true would return the parent rather than the
    // layout root that bind expects. A given parent still supplies layout params, and any
    // attaching is done below with addView.
    View root = inflater.inflate(R.layout.single_row_white_app_widget, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRowWhiteAppWidgetBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id that came back null. If
    // tv_date and tv_weather are both absent, tv_date is checked first and is the one reported.
    int id;
    missingId: {
      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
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

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast only after all the
      // child lookups have passed.
      LinearLayout widgetContainer = (LinearLayout) rootView;

      return new SingleRowWhiteAppWidgetBinding((LinearLayout) rootView, ivWeather, tvCity,
          tvDate, tvLunarDate, tvTemperature, tvWeather, widgetContainer);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
