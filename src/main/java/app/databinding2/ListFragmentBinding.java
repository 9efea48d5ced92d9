/*
 * Holds the five views of a list screen: two FrameLayouts, a plain View and two TextViews. A
 * subclass passes them in through the protected constructor. Each field is final and assigned
 * exactly once there.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ListFragmentBinding extends ViewDataBinding {

  public final FrameLayout containerLayout;

  public final FrameLayout contentFrame;

  public final View emptyView;

  public final TextView messageText;

  public final TextView titleText;

  protected ListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout,
      FrameLayout contentFrame,
      View emptyView,
      TextView messageText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.contentFrame = contentFrame;
    this.emptyView = emptyView;
    this.messageText = messageText;
    this.titleText = titleText;
  }
}
