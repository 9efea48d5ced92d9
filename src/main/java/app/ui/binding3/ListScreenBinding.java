/*
 * Abstract data-binding base for a list screen with a nested ActivityBindingBase toolbar, a button
 * bar, an icon, a RecyclerView, title and subtitle texts and an AutoSizer. The constructor
 * forwards its first three arguments to ViewDataBinding and stores five of the views as public
 * fields; the button bar and the AutoSizer are not kept.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.AutoSizer;

import app.ui.binding2.ActivityBindingBase;

public abstract class ListScreenBinding extends ViewDataBinding {
  @NonNull
  public final ActivityBindingBase toolbarView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityBindingBase toolbarView, LinearLayout buttonBar, ImageView iconView,
      RecyclerView recyclerView, TextView titleText, TextView subtitleText, AutoSizer autoSizer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarView = toolbarView;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
