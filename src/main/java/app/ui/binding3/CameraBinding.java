/*
 * Keeps a RecyclerView and the VToolbarBinding of an included layout, so callers reach the
 * toolbar's views through a nested binding rather than a plain View.
 */
package app.ui.binding3;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.VToolbarBinding;

public abstract class CameraBinding extends ViewDataBinding {

  public final RecyclerView vRecycler;

  public final VToolbarBinding vToolbar;

  protected CameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vRecycler,
      VToolbarBinding vToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vRecycler = vRecycler;
    this.vToolbar = vToolbar;
  }
}
