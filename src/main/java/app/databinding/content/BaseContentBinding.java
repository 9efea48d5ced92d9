/*
 * Declares typed view fields for the layout named p56 (two constraint layouts, five image views
 * and six text views) plus holders for a label, a media view, weather data and a description, and
 * inflates that layout through data binding. The constructor takes nineteen views and stores the
 * thirteen that have fields. Setting weather data or a description stores the value and requests a
 * rebind.
 */
package app.databinding.content;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseContentBinding extends ViewDataBinding {
  public final ConstraintLayout contentView;

  public final ConstraintLayout bgView;

  public final ImageView qrImage;

  public final ImageView dismissButton;

  public final ImageView iconView;

  public final ImageView negativeButton;

  public final ImageView positiveButton;

  public final TextView humidityText;

  public final TextView airQualityText;

  public final TextView ctaButton;

  public final TextView windText;

  public final TextView subtitleText;

  public final TextView descText;

  /**
   * Written by implementations of setLabel; nothing in this class assigns it.
   */
  protected String label;

  protected Object mediaView;

  protected Object mWeatherData;

  protected Object mDescription;

  protected BaseContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentView, ConstraintLayout bgView, ConstraintLayout constraintLayout3,
      ConstraintLayout constraintLayout4, ImageView qrImage, ImageView dismissButton,
      ImageView iconView, ImageView negativeButton, ImageView positiveButton,
      RelativeLayout relativeLayout, TextView humidityText, TextView airQualityText,
      TextView ctaButton, TextView windText, TextView subtitleText, TextView descText,
      TextView textView17, TextView textView18, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.bgView = bgView;
    this.qrImage = qrImage;
    this.dismissButton = dismissButton;
    this.iconView = iconView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.humidityText = humidityText;
    this.airQualityText = airQualityText;
    this.ctaButton = ctaButton;
    this.windText = windText;
    this.subtitleText = subtitleText;
    this.descText = descText;
  }

  public abstract void setLabel(String label);

  /**
   * Stores the reference as given and schedules a rebind; getWeatherData returns the same
   * reference, which is null until set.
   */
  public void setWeatherData(Object weatherData) {
    this.mWeatherData = weatherData;
    requestRebind();
  }

  public Object getWeatherData() {
    return mWeatherData;
  }

  /**
   * Follows the same pattern as setWeatherData, for the description.
   */
  public void setDescription(Object description) {
    this.mDescription = description;
    requestRebind();
  }

  public Object getDescription() {
    return mDescription;
  }

  /**
   * Looks up the layout named p56 in the app package at run time, where getIdentifier yields 0 if
   * it is absent, and returns the inflated binding typed as BaseContentBinding.
   */
  public static BaseContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("p56", "layout", context.getPackageName()), root,
        attachToRoot);
  }
}
