/*
 * Holds typed references to the seven views of the chart layout and offers a static inflate that
 * finds that layout by name at run time. The subclass constructor passes each view in after the
 * library has mapped the inflated tree, and the fields are not reassigned after that. inflate
 * resolves the layout id through the app's resources, then hands inflation to DataBindingUtil,
 * which returns the concrete binding for that layout.
 */
package app.databinding.content;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ChartBinding extends ViewDataBinding {

  public final FrameLayout chartContainer;

  public final ImageView closeButton;

  public final FrameLayout container;

  public final View ctaButton;

  public final RecyclerView recyclerView;

  public final View statusView;

  public final SwipeRefreshLayout swipeRefresh;

  protected ChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout chartContainer,
      ImageView closeButton,
      FrameLayout container,
      View ctaButton,
      RecyclerView recyclerView,
      View statusView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartContainer = chartContainer;
    this.closeButton = closeButton;
    this.container = container;
    this.ctaButton = ctaButton;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.swipeRefresh = swipeRefresh;
  }

  public static ChartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Context context = inflater.getContext();
    // getIdentifier returns 0 when no layout named chart exists in the app package.
    return DataBindingUtil.inflate(inflater,
        context.getResources().getIdentifier("chart", "layout", context.getPackageName()), root,
        attachToRoot);
  }
}
