package app.databinding.generated;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CameraBinding extends ViewDataBinding {

  public final View appBar;

  public final RecyclerView recyclerView;

  protected CameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
  }
}
