/*
 * Holds six views of a panel layout: two FrameLayout containers, two plain Views and two
 * TextViews. A subclass passes them in through the protected constructor. The views typed as plain
 * View, loadingView and sendButton, offer callers only View methods unless they cast.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class PanelBinding extends ViewDataBinding {

  public final FrameLayout fragmentContainer;

  public final View loadingView;

  public final TextView messageText;

  public final FrameLayout panelContainer;

  public final View sendButton;

  public final TextView titleText;

  protected PanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer,
      View loadingView,
      TextView messageText,
      FrameLayout panelContainer,
      View sendButton,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.loadingView = loadingView;
    this.messageText = messageText;
    this.panelContainer = panelContainer;
    this.sendButton = sendButton;
    this.titleText = titleText;
  }
}
