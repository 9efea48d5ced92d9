/*
 * Abstract binding exposing six views of its layout: a ViewPager2 pager, two TextViews counter and
 * sizeText, and three plain View buttons. The protected constructor stores them once in final
 * fields; a subclass passes them in parameter order after the root and the local field count.
 */
package com.core.gallery.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class GalleryBinding extends ViewDataBinding {

  public final View backButton;

  public final TextView counter;

  public final View deleteButton;

  public final ViewPager2 pager;

  public final View shareButton;

  public final TextView sizeText;

  protected GalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backButton,
      TextView counter,
      View deleteButton,
      ViewPager2 pager,
      View shareButton,
      TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.counter = counter;
    this.deleteButton = deleteButton;
    this.pager = pager;
    this.shareButton = shareButton;
    this.sizeText = sizeText;
  }
}
