package app.ui.binding3;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.menu.model.CachedEntry;

public abstract class BooleanCallback extends ViewDataBinding {

  public final View icon;

  public final TextView label;

  protected CachedEntry mEntry;

  protected BooleanCallback(Object _bindingComponent, View _root, int _localFieldCount,
      View icon,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  public abstract void bind(@Nullable CachedEntry entry);
}
