/*
 * Abstract binding exposing three views of its layout, actionButton as a plain View, dayText as a
 * TextView and itemRoot as a FrameLayout, each stored once by the protected constructor.
 */
package com.core.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class DaysEventBinding extends ViewDataBinding {

  public final View actionButton;

  public final TextView dayText;

  public final FrameLayout itemRoot;

  protected DaysEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionButton,
      TextView dayText,
      FrameLayout itemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.dayText = dayText;
    this.itemRoot = itemRoot;
  }
}
