/*
 * Abstract binding for a grid layout with a view named ctaButton and a recycler view, both passed
 * in by the subclass and stored as final fields.
 */
package app.media.gallery.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MediaGridBinding extends ViewDataBinding {

  public final View ctaButton;

  public final RecyclerView recyclerView;

  protected MediaGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ctaButton,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaButton = ctaButton;
    this.recyclerView = recyclerView;
  }
}
