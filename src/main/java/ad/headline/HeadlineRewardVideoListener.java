/*
 * Turns reward video SDK callbacks into calls on an AdAgent controller, with the AdManager's
 * shared rewarded flag as the reward record. onVideoComplete sets that flag to true, and
 * onRewardVerify overwrites it with the verify result. onSkippedVideo and onAdClose then read it
 * to decide between reward handling and reporting a failure. onAdClose clears the flag and removes
 * the ad from the manager's activeAds. In debug mode, onAdShow also writes the ad's extras and the
 * show time to a file.
 */
package ad.headline;

import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import ad.layer.AdAgent;
import app.core.ads.layer.AdEnvironment;
import app.config.loader2.ConfigLoader;
import app.config.loader2.MapHelper;
import app.config.store.DebugLog;
import app.text.builder.util.BuilderUtils;
import app.text.decode.core.impl.StringDecoder;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.codec.text.StringCodec;
import com.logging.tag.LogTag;
import com.storage.path.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class HeadlineRewardVideoListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final TTRewardVideoAd rewardAd;
    public final AdAgent controller;
    public final AdManager manager;

    public HeadlineRewardVideoListener(AdManager manager, AdAgent controller, TTRewardVideoAd rewardAd) {
        this.manager = manager;
        this.controller = controller;
        this.rewardAd = rewardAd;
    }

    @Override
    public void onAdClose() {
        DebugLog.warn(LogTag.TAG, "HeadlineVideo      onVideo close");
        // A rewarded close goes to handleRewardClose. Resetting manager.rewarded to false means a
        // later video on the same manager starts with no reward.
        if (this.manager.rewarded) {
            this.controller.handleRewardClose();
            this.manager.rewarded = false;
        } else if (!(this.controller.rewarded || this.controller.skipped)) {
            this.controller.reportResult("", "", "", "Video is not Reward");
        }
        // Removing the entry by controller key on every close path means the manager stops
        // tracking this ad before onClosed runs.
        this.manager.activeAds.remove(this.controller.getKey());
        this.controller.onClosed();
    }

    @Override
    public void onAdShow() {
        this.controller.onShown();
        DebugLog.info(LogTag.TAG, "HeadlineVideo      Video : onAdShow");
        HashMap<String, String> config = this.controller.extras;
        if (ConfigLoader.getInstance().debugEnabled) {
            // In debug mode, write this ad's extras and the show time to a file on external storage
            StringBuilder extraBuilder = new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, 153))
                    .append(MapHelper.getOrEmpty(config, StringCodec.decode(new byte[]{}, 220)))
                    .append(StringDecoder.decode(new byte[]{}, 146))
                    .append(MapHelper.getOrEmpty(config, StringDecoder.decode(new byte[]{}, 19)))
                    .append(StringCodec.decode(new byte[]{}, 113))
                    .append(MapHelper.getOrEmpty(config, StringCodec.decode(new byte[]{}, 169)))
                    .append(StringCodec.decode(new byte[]{}, 23))
                    .append(MapHelper.getOrEmpty(config, StringDecoder.decode(new byte[]{}, 123)))
                    .append(StringDecoder.decode(new byte[]{}, 198))
                    .append(MapHelper.getOrEmpty(config, StringCodec.decode(new byte[]{}, 128)))
                    .append(StringDecoder.decode(new byte[]{}, 106))
                    .append(new SimpleDateFormat(StringCodec.decode(new byte[]{}, 17)).format(new Date(System.currentTimeMillis())));
            // The extras text is finished by appending one more decoded piece. The file name is
            // one of the extras, read through getOrEmpty.
            String extraString = BuilderUtils.appendDecodedAndBuild(new byte[]{}, 103, extraBuilder);
            String fileName = MapHelper.getOrEmpty(config, StringDecoder.decode(new byte[]{}, 52));
            StringBuilder pathBuilder = new StringBuilder();
            pathBuilder.append(FileUtils.getBasePath());
            BuilderUtils.appendDecodedWith(new byte[]{}, 71, pathBuilder, fileName);
            // The path is the FileUtils base path plus the name from extras, with decoded pieces
            // around it.
            String filePath = BuilderUtils.appendDecodedAndBuild(new byte[]{}, 106, pathBuilder);
            try {
                // The file is written only when the external storage state equals the decoded
                // constant. Any exception, such as an unwritable path, is caught and printed, so
                // the show callback still returns normally.
                if (Environment.getExternalStorageState().equals(StringCodec.decode(new byte[]{}, 6))) {
                    // The false argument opens the file without append, so each show replaces the
                    // previous contents.
                    FileOutputStream fileOutputStream = new FileOutputStream(new File(filePath), false);
                    fileOutputStream.write(extraString.getBytes(StringDecoder.decode(new byte[]{}, 252)));
                    fileOutputStream.close();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public void onAdVideoBarClick() {
        DebugLog.info(LogTag.TAG, BuilderUtils.newBuilder("HeadlineVideo      type=").append(this.rewardAd.getInteractionType()).toString());
        // For interaction type 3, a short toast with empty text is shown before the click is
        // forwarded.
        if (this.rewardAd.getInteractionType() == 3) {
            Toast.makeText(AdEnvironment.getInstance().context, "", Toast.LENGTH_SHORT).show();
        }
        this.controller.onClick();
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        DebugLog.info(LogTag.TAG, "HeadlineVideo      rewardVerify=" + rewardVerify + ",rewardAmount=" + rewardAmount + ",rewardName=" + rewardName);
        // The verify result overwrites the flag. A false verification arriving after
        // onVideoComplete therefore withdraws the reward before onAdClose reads it.
        this.manager.rewarded = rewardVerify;
        this.controller.onRewardVerified();
    }

    @Override
    public void onSkippedVideo() {
        DebugLog.info(LogTag.TAG, "HeadlineVideo      Skip video");
        // A skip matters only while no reward is recorded. In that case a failure is reported
        // unless the controller already holds a reward or skip, and a toast tells the user that
        // skipping earns nothing.
        if (!this.manager.rewarded) {
            if (!this.controller.rewarded && !this.controller.skipped) {
                this.controller.reportResult("", "", "", "Video skip");
            }
            Toast.makeText(AdEnvironment.getInstance().context, "视频跳过没有奖励哦", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onVideoComplete() {
        // Completion alone counts as rewarded until onRewardVerify sets the flag otherwise.
        this.manager.rewarded = true;
        DebugLog.warn(LogTag.TAG, "HeadlineVideo      onVideoComplete");
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        // Only logged; reward state comes from onVideoComplete and onRewardVerify.
        DebugLog.info(LogTag.TAG, "HeadlineVideo      onRewardArrived=" + isRewardValid + ",rewardAmount=" + rewardType);
    }

    @Override
    public void onVideoError() {
        DebugLog.warn(LogTag.TAG, "HeadlineVideo      onVideoError");
    }
}
