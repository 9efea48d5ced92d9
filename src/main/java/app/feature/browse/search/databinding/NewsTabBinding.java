/*
 * Abstract binding that exposes three views of a tab, two plain views and a text input. The
 * constructor sets them once, and they stay public for direct access.
 */
package app.feature.browse.search.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.ViewDataBinding;

public abstract class NewsTabBinding extends ViewDataBinding {

  public final View backButton;

  public final View saveButton;

  public final EditText searchInput;

  protected NewsTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backButton,
      View saveButton,
      EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.saveButton = saveButton;
    this.searchInput = searchInput;
  }
}
