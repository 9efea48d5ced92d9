package app.crypto2;

import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;
import ads.config.AdCodeIds;
import ads.config.AdConfig;
import ads.config.ConstantRegistry;
import ads.config.AdSlotGroup;
import ads.config.ChannelConfig;
import ads.config.ConfigKey;
import ads.config.DialogMessage;
import ads.config.ConfigStore;
import ads.config.WakeConfig;

public final class RemoteConfig {
   @ConfigKey("a")
   private ChannelConfig configA;
   @ConfigKey("b")
   private AdConfig configB;
   @ConfigKey("c")
   private ConfigStore configC;
   @ConfigKey("d")
   private AdSlotGroup configD;
   @SerializedName("novCfg")
   private AdCodeIds novCfg;
   @SerializedName("msgCfg")
   private ConstantRegistry msgCfg;
   @SerializedName("wkControl")
   private WakeConfig wkControl;
   @SerializedName("params")
   private Map<String, String> params;
   @SerializedName("winMsg")
   private List<DialogMessage> winMsgs;

   public final ChannelConfig getConfigA() {
      return this.configA;
   }

   public final AdConfig getConfigB() {
      return this.configB;
   }

   public final ConfigStore getConfigC() {
      return this.configC;
   }

   public final AdSlotGroup getConfigD() {
      return this.configD;
   }

   public final ConstantRegistry getMsgCfg() {
      return this.msgCfg;
   }

   public final Map<String, String> getParams() {
      return this.params;
   }

   public final WakeConfig getWkControl() {
      return this.wkControl;
   }

   public final List<DialogMessage> getWinMsgs() {
      return this.winMsgs;
   }

   public final boolean hasAnyConfig() {
      return this.configB != null || this.configC != null || this.params != null || this.configA != null;
   }
}
