package app.ui.binding3;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CameraBinding extends ViewDataBinding {

  public final RecyclerView vRecycler;

  public final Toolbar vToolbar;

  protected CameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vRecycler,
      Toolbar vToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vRecycler = vRecycler;
    this.vToolbar = vToolbar;
  }
}
