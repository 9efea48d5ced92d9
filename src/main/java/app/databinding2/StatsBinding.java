package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class StatsBinding extends ViewDataBinding {

  public final TextView addSureView;

  public final View closeButton;

  public final LinearLayout container;

  public final View contentView;

  public final View cureCountView;

  public final TextView deadCountView;

  public final View dividerView;

  public final TextView doubtCountView;

  public final View footerView;

  public final FrameLayout frameContainer;

  public final View header;

  public final View headerView;

  public final View iconView;

  public final RecyclerView recyclerView;

  public final TextView styleType;

  public final TextView summaryExtraView;

  public final TextView summaryLineView;

  public final TextView summaryNoteView;

  public final TextView sureCountView;

  public final View emptyView;

  public final FrameLayout fragmentContainer;

  public final TextView titleView;

  protected StatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addSureView,
      View closeButton,
      LinearLayout container,
      View contentView,
      View cureCountView,
      TextView deadCountView,
      View dividerView,
      TextView doubtCountView,
      View footerView,
      FrameLayout frameContainer,
      View header,
      View headerView,
      View iconView,
      RecyclerView recyclerView,
      TextView styleType,
      TextView summaryExtraView,
      TextView summaryLineView,
      TextView summaryNoteView,
      TextView sureCountView,
      View emptyView,
      FrameLayout fragmentContainer,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSureView = addSureView;
    this.closeButton = closeButton;
    this.container = container;
    this.contentView = contentView;
    this.cureCountView = cureCountView;
    this.deadCountView = deadCountView;
    this.dividerView = dividerView;
    this.doubtCountView = doubtCountView;
    this.footerView = footerView;
    this.frameContainer = frameContainer;
    this.header = header;
    this.headerView = headerView;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.styleType = styleType;
    this.summaryExtraView = summaryExtraView;
    this.summaryLineView = summaryLineView;
    this.summaryNoteView = summaryNoteView;
    this.sureCountView = sureCountView;
    this.emptyView = emptyView;
    this.fragmentContainer = fragmentContainer;
    this.titleView = titleView;
  }
}
