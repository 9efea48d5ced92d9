/*
 * Holds an icon image and four text views (rangeText, subtitle, title and value) from its layout
 * as final fields. The generated subclass passes them in once at construction, and they are never
 * reassigned.
 */
package app.databinding.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class CameraBinding extends ViewDataBinding {

  public final ImageView icon;

  public final TextView rangeText;

  public final TextView subtitle;

  public final TextView title;

  public final TextView value;

  protected CameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      TextView rangeText,
      TextView subtitle,
      TextView title,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.rangeText = rangeText;
    this.subtitle = subtitle;
    this.title = title;
    this.value = value;
  }
}
