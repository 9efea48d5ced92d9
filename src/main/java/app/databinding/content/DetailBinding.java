/*
 * Gives typed access to the seven views of the detail_content layout: three plain views, three
 * images and the title text. Fields are assigned once in the constructor, after the subclass has
 * pulled them from the mapped view tree. The static inflate resolves the layout by name in the app
 * package at run time, then leaves inflation and binding creation to DataBindingUtil.
 */
package app.databinding.content;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {

  public final View actionButton;

  public final View ctaButton;

  public final View entryButton;

  public final ImageView headerImage;

  public final ImageView navIcon;

  public final ImageView shareIcon;

  public final TextView titleText;

  protected DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionButton,
      View ctaButton,
      View entryButton,
      ImageView headerImage,
      ImageView navIcon,
      ImageView shareIcon,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.ctaButton = ctaButton;
    this.entryButton = entryButton;
    this.headerImage = headerImage;
    this.navIcon = navIcon;
    this.shareIcon = shareIcon;
    this.titleText = titleText;
  }

  public static DetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    // A name that is not found yields id 0 from getIdentifier.
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("detail_content", "layout", context.getPackageName()), root,
        attachToRoot);
  }
}
