package app.ui.binding3;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterFactory extends ViewDataBinding {

  public final TextView header;

  public final RecyclerView recycler;

  public final TextView total;

  protected AdapterFactory(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header,
      RecyclerView recycler,
      TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recycler = recycler;
    this.total = total;
  }
}
