/*
 * Binds the single row widget layout, whose LinearLayout root doubles as widgetContainer, to an
 * ImageView and five TextViews found by id. Either inflate overload builds the tree and defers to
 * bind, which checks each child in turn and stops at the first absent one with a
 * NullPointerException naming its resource. Only when all six lookups succeed is the root cast and
 * the instance built.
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

public final class SingleRowAppWidgetBinding implements ViewBinding {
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
   * Same object as the root; it is not searched for by id.
   */
  @NonNull
  public final LinearLayout widgetContainer;

  /**
   * Argument order in bind must line up with these five TextView parameters, which share one type,
   * so a swap would go unnoticed at build time.
   */
  private SingleRowAppWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWeather,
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
  public static SingleRowAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRowAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true the root is added to parent afterwards,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.single_row_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRowAppWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup; e.g. with iv_weather and tv_city present but tv_date
    // absent, the break leaves id at R.id.tv_date and the exception names it.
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

      // Reached only after every child is found, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view exception.
      LinearLayout widgetContainer = (LinearLayout) rootView;

      return new SingleRowAppWidgetBinding((LinearLayout) rootView, ivWeather, tvCity, tvDate,
          tvLunarDate, tvTemperature, tvWeather, widgetContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
