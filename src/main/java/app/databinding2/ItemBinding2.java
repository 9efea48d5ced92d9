package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding2 extends ViewDataBinding {

  public final TextView addSureText;

  public final TextView doubtText;

  public final TextView provinceText;

  public final TextView remainText;

  public final TextView severeText;

  protected ItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addSureText,
      TextView doubtText,
      TextView provinceText,
      TextView remainText,
      TextView severeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSureText = addSureText;
    this.doubtText = doubtText;
    this.provinceText = provinceText;
    this.remainText = remainText;
    this.severeText = severeText;
  }
}
