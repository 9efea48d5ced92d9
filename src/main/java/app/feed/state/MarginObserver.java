/*
 * LiveData observer that sets the top margin of the owner's content view from the emitted
 * FilterOption. The option's ordinal is translated through
 * BaseListFragment.WhenMappings.filterOptionMap: mapping 1 resets the margin to 0, and mapping 2
 * sets it to the header height plus the footer height.
 */
package app.feed.state;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.xc.tqh.StringDecoder;

import app.databinding.content.ChartBinding;
import app.ui.panel.state.FilterOption;
import app.util.strings.codec.bytes.ByteStrings;

public final class MarginObserver<T> implements Observer<T> {
  public final BaseListFragment owner;

  public MarginObserver(BaseListFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onChanged(T value) {
    FilterOption option = (FilterOption)value;
    int mapping;
    // A null option maps to -1, so it leaves the margin unchanged, like any mapping other than 1
    // or 2.
    if (option == null) {
      mapping = -1;
    } else {
      mapping = BaseListFragment.WhenMappings.filterOptionMap[option.ordinal()];
    }

    if (mapping != 1) {
      if (mapping == 2) {
        // Push the content below the header and footer
        int topMargin = ((ChartBinding)this.owner.startServiceAction()).headerView.getHeight() + ((ChartBinding)this.owner.startServiceAction()).footerView.getHeight();
        ViewGroup.LayoutParams layoutParams = ((ChartBinding)this.owner.startServiceAction()).contentView.getLayoutParams();
        if (layoutParams == null) {
          throw new NullPointerException(StringDecoder.decode(new byte[0], 234));
        }

        // The cast requires a LinearLayout parent, and passing the params back through
        // setLayoutParams is what makes the view relayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)layoutParams;
        params.topMargin = topMargin;
        ((ChartBinding)this.owner.startServiceAction()).contentView.setLayoutParams(params);
      }
    } else {
      ViewGroup.LayoutParams layoutParams = ((ChartBinding)this.owner.startServiceAction()).contentView.getLayoutParams();
      if (layoutParams == null) {
        throw new NullPointerException(ByteStrings.decode(new byte[0], 211));
      }

      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)layoutParams;
      params.topMargin = 0;
      ((ChartBinding)this.owner.startServiceAction()).contentView.setLayoutParams(params);
    }

  }
}
