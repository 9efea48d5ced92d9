/*
 * Implements ReportOwnerListener while holding the ReportPanel it was created for; it defines no
 * methods of its own.
 */
package feed.detail.report;

import vendor.content.core.feed.widget.adapter.listener.ReportOwnerListener;

public class ReportSheetHolder implements ReportOwnerListener {
  public final ReportPanel reportPanel;

  public ReportSheetHolder(ReportPanel reportPanel) {
    this.reportPanel = reportPanel;
  }
}
