/*
 * Handles the actions picked in a report panel's sheet for the item shown in its
 * FeedDetailFragment: opening privacy settings, opening the report page, copying the item's link,
 * and disliking it. onAction reads all its inputs from reportPanel.fragment (data source, pager
 * position, category, logging holder), so those fields must be set before an action arrives. For a
 * non-ad video, a dislike removes the item, shows a toast, logs an rt_dislike event, drops a
 * matching entry from the shared DislikeCache, and reports the action to the server with a signed
 * request whose reply is not used.
 */
package feed.detail.report;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPReportActivity;
import com.bytedance.sdk.dp.core.privacy.DPPrivacySettingActivity;

import java.util.HashMap;
import java.util.List;

import vendor.common.lang.util.ValueUtils;
import vendor.content.core.feed.detail.config.AccountManager;
import vendor.content.core.feed.detail.config.AppConfig;
import vendor.content.core.feed.detail.config.TimeConfig;
import vendor.content.core.feed.detail.http.HttpRequest;
import vendor.content.core.feed.detail.log.LogEvent;
import vendor.content.core.feed.detail.model.FeedItem;
import vendor.content.core.feed.detail.net.RequestCallback;
import app.feed.callback.HttpCallbackWrapper;
import vendor.content.core.feed.detail.settings.session.SessionManager;
import vendor.content.core.feed.detail.sheet.action.ActionListener;
import vendor.content.core.feed.detail.thread.TaskExecutor;
import vendor.content.core.feed.detail.util.AppContext;
import vendor.content.core.feed.detail.util.ClipboardUtils;
import vendor.content.core.feed.detail.util.SignUtils;
import vendor.content.core.feed.detail.util.ToastUtils;
import vendor.stats.event.util.LogParamUtils;

/**
 * Each ReportPageHolder created for a report action keeps a reference back to this handler.
 */
public class ReportActionHandler implements ActionListener {
  public final ReportPanel reportPanel;

  public ReportActionHandler(ReportPanel reportPanel) {
    this.reportPanel = reportPanel;
  }

  @Override
  public void onAction(String tag) {

    // Any tag other than the four below falls to default and returns with no effect.
    switch (tag) {
      case "privacy_setting": {//跳转隐私页
        // The session's privacy URL is stored on the fragment as the source before the privacy
        // activity starts.
        reportPanel.fragment.privacySource = SessionManager.getInstance().session.privacyUrl;
        DPPrivacySettingActivity.start();
        break;
      }
      case "report": {//举报操作
        DPWidgetDrawParams pageParams = reportPanel.fragment.logoContainer;
        int position = reportPanel.fragment.viewPager.getCurrentItem();
        String categoryName = reportPanel.fragment.category;
        FeedItem feedItem = null;
        // feedItem stays null when there is no data source or the entry at fragment.position is
        // not a FeedItem, and the report page then gets null.
        if (reportPanel.fragment.feedDataSource != null && reportPanel.fragment.feedDataSource.getItem(reportPanel.fragment.position) instanceof FeedItem) {
          feedItem = (FeedItem) reportPanel.fragment.feedDataSource.getItem(reportPanel.fragment.position);
        }
        ReportPageHolder reportListener = new ReportPageHolder(this);
        Intent intent = new Intent(AppContext.context, DPReportActivity.class);
        // NEW_TASK is required because the activity is started from an application context rather
        // than an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.context.startActivity(intent);
        // The report page takes its arguments from these static fields
        DPReportActivity.drawParams = pageParams;
        DPReportActivity.position = position;
        DPReportActivity.category = categoryName;
        DPReportActivity.feedItem = feedItem;
        DPReportActivity.reportListener = reportListener;
        break;
      }
      case "copy_link": {//复制链接
        // Any Throwable, including one from a null data source, is caught and the action simply
        // ends.
        try {
          Object videoItem = reportPanel.fragment.feedDataSource.getItem(this.reportPanel.fragment.viewPager.getCurrentItem());
          if (videoItem instanceof FeedItem) {
            String link = ((FeedItem) videoItem).styleType;
            // A null or empty styleType means there is nothing to copy, so no clipboard write and
            // no toast happen.
            if (TextUtils.isEmpty(link)) {
              return;
            }
            ClipboardUtils.copy(AppContext.context, link);
            Context context = AppContext.context;
            Resources resources = context.getResources();
            String stringResource = resources.getString(R.string.ttdp_str_copy_success);
            ToastUtils.show(reportPanel.fragment.getActivity(), stringResource, DPToastType.NONE);
          }
        } catch (Throwable ignore) {
        }
        break;
      }
      case "dislike": {//不喜欢操作
        // Without a network only a tip is shown and the dislike still continues below; the toast
        // uses the Activity when attached, else the application context.
        if (!AppContext.isNetworkConnected(AppContext.context)) {
          Context context = AppContext.context;
          Context toastContext;
          if (reportPanel.fragment.getActivity() == null) {
            toastContext = context;
          } else {
            toastContext = reportPanel.fragment.getActivity();
          }
          ToastUtils.show(toastContext, context.getString(R.string.ttdp_report_no_network_tip), DPToastType.NONE);

        }
        FeedDetailFragment fragment = reportPanel.fragment;
        Object videoItem = fragment.feedDataSource.getItem(fragment.viewPager.getCurrentItem());
        if (videoItem instanceof FeedItem) {
          FeedItem feedItem = (FeedItem) videoItem;
          // Ads are checked first, so an ad item goes to reportAd and is neither logged nor
          // reported here.
          if (feedItem.isAd()) {
            //广告的dislike操作
            FeedDetailFragment.reportAd(reportPanel.fragment);
          } else if (feedItem.isVideo()) {
            // feedItem is a local reference, so its fields can still be read for logging after the
            // item leaves the fragment's list.
            FeedDetailFragment.removeFeedItem(reportPanel.fragment);
            Context context = AppContext.context;
            Context toastContext = reportPanel.fragment.getActivity() == null ? context : reportPanel.fragment.getActivity();
            String stringResource = context.getString(R.string.ttdp_dislike_video);
            ToastUtils.show(toastContext, stringResource, DPToastType.NONE);

            DrawEventLogger eventLogger = reportPanel.fragment.gsonHolder;
            int tabType = reportPanel.fragment.tabType;
            int listType = reportPanel.fragment.listType;
            String categoryName = LogParamUtils.categoryName(tabType, listType);
            String enterFrom = LogParamUtils.enterFrom(feedItem, tabType, listType);
            String listEntrance = LogParamUtils.listEntrance(tabType, listType);
            // The event takes the logger's category, scene and extra params, then gets the item
            // and list context fields added below.
            LogEvent logEvent = new LogEvent(eventLogger.eventCategory, "rt_dislike", eventLogger.eventScene,
                    eventLogger.extraParams);
            logEvent.putString("category_server", feedItem.categoryServer);
            logEvent.putLong("group_id", feedItem.groupId);
            logEvent.putLong("item_id", feedItem.iconView);
            logEvent.putInt("group_source", feedItem.groupSource);
            logEvent.putString("category_name", categoryName);
            logEvent.putString("position", "detail");
            logEvent.putString("enter_from", enterFrom);
            logEvent.putString("list_entrance", listEntrance);
            logEvent.putString("scene_type", LogParamUtils.sceneType(tabType));
            logEvent.putString("component_type", LogParamUtils.componentType(tabType));
            logEvent.send();
            // The shared DislikeCache is searched only when the fragment enables it.
            if (reportPanel.fragment.dislikeCacheEnabled) {
              //这里内部判断了是否有此缓存,数据缓存池中删除此视频
              DislikeCache dislikeCache = DislikeCache.getInstance();
              List<FeedItem> cachedItems = dislikeCache.cachedItems;
              boolean removed = false;
              if (cachedItems != null && !cachedItems.isEmpty()) {
                int index = 0;
                for (FeedItem cachedItem : dislikeCache.cachedItems) {
                  // Items match on groupId, and only the first match is removed: cached ids [5, 9,
                  // 9] with a disliked 9 remove index 1 and leave [5, 9].
                  if (cachedItem != null && cachedItem.groupId == feedItem.groupId) {
                    dislikeCache.cachedItems.remove(index);
                    removed = true;
                    // Breaking right after remove stops the for-each iterator from advancing over
                    // the changed list.
                    break;
                  }
                  index++;
                }
              }
              if (removed) {
                // The follow-up task is posted to TaskExecutor only when an entry was actually
                // removed.
                TaskExecutor.getInstance().post(new DislikeRemovedTask(dislikeCache, feedItem));
              }
            }

            //接口上报数据
            String category = reportPanel.fragment.category;
            long groupId = feedItem.groupId;
            // This value is sent as the request's item_id, the same field logged as item_id above.
            long imgCount = feedItem.iconView;
            // Both callbacks are empty, so the UI changes above stand whether the request succeeds
            // or fails.
            RequestCallback callback = new RequestCallback() {
              @Override
              public void onSuccess(Object data) {
              }

              @Override
              public void onError(int code, String message, @Nullable Object data) {
              }
            };
            HttpRequest request = new HttpRequest();
            request.url = ValueUtils.buildUrl(new StringBuilder(), "/user/action/log/sdk/v1/");
            request.addHeader("Content-Type", "application/json");
            request.addHeader("Salt", SignUtils.salt());
            String nonce = SignUtils.nonce();
            // The nonce and timestamp are read once, because the same values must go into the
            // signature and into the params.
            String timestamp = ValueUtils.timestampString(TimeConfig.offset, 1000L);
            HashMap map = ValueUtils.mapOf("signature",
                    SignUtils.sign(nonce, AppConfig.secureKey, timestamp), "timestamp", timestamp);
            map.put("nonce", nonce);
            map.put("partner", AppConfig.partner);
            map.put("access_token", AccountManager.getInstance().getAccessToken());
            map.put("sdk_version", "2.9.1.8");
            map.put("action", "dislike");
            map.put("category", category);
            map.put("type", "1");
            map.put("id", String.valueOf(groupId));
            map.put("item_id", String.valueOf(imgCount));
            request.params = map;
            request.enqueue(new HttpCallbackWrapper(callback));

          } else {
            // A FeedItem that is neither an ad nor a video is left untouched.
            break;
          }

        } else if (videoItem instanceof AdViewModel || videoItem instanceof AdapterFactory) {
          //广告的dislike操作
          FeedDetailFragment.reportAd(reportPanel.fragment);
        }
        break;
      }
      default:
        return;
    }
  }
}
