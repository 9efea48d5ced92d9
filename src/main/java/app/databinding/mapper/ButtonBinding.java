/*
 * Abstract binding holding one view reference, the send button, assigned once in the constructor.
 */
package app.databinding.mapper;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {

  public final View sendButton;

  protected ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
  }
}
