/*
 * Implements the report page's ReportListener and holds the ReportActionHandler that opened the
 * page.
 */
package feed.detail.report;

import com.bytedance.sdk.dp.act.DPReportActivity;

public class ReportPageHolder implements DPReportActivity.ReportListener {
  public final ReportActionHandler reportActionHandler;

  public ReportPageHolder(ReportActionHandler reportActionHandler) {
    this.reportActionHandler = reportActionHandler;
  }
}
