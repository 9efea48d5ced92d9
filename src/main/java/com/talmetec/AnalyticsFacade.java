/*
 * Static entry points that forward each call to the AnalyticsManager singleton. Where the
 * manager's method needs a Context, it is taken from the PopupManager singleton. Nothing is
 * cached: every call looks up both singletons again, so both must be ready before the first call.
 */
package com.talmetec;

import java.util.ArrayList;
import java.util.HashMap;

import app.activity.filter.PopupManager;
import analytics.bridge.AnalyticsManager;

public final class AnalyticsFacade {

    public static void recordEvent(String eventName) {
        // Same target as the label and params variants below, differing only in which event
        // overload is called.
        AnalyticsManager.getInstance().event(PopupManager.getInstance().getContext(), eventName);
    }

    public static void recordEventWithLabel(String eventName, String label) {
        AnalyticsManager.getInstance().event(PopupManager.getInstance().getContext(), eventName, label);
    }

    public static void recordEventWithParams(String eventName, HashMap<String, String> params) {
        AnalyticsManager.getInstance().event(PopupManager.getInstance().getContext(), eventName, params);
    }

    public static void recordEventValue(String eventName, HashMap<String, String> params, int value) {
        // Unlike the plain event calls, this passes an extra numeric value alongside the
        // parameters.
        AnalyticsManager.getInstance().eventValue(PopupManager.getInstance().getContext(), eventName, params, value);
    }

    public static void recordLevelStart(String level) {
        AnalyticsManager.getInstance().startLevel(level);
    }

    public static void recordLevelFinish(String level, String source) {
        AnalyticsManager.getInstance().finishLevel(level, source);
    }

    public static void recordLevelFail(String level, String reason) {
        AnalyticsManager.getInstance().failLevel(level, reason);
    }

    public static void recordPayment(double amount, String currency, int count, double price, int currencyAmount) {
        // Arguments are passed in the same order they are received, with currencyAmount last.
        AnalyticsManager.getInstance().pay(amount, currency, count, price, currencyAmount);
    }

    public static void recordPaymentAmount(double amount, double price, int count) {
        AnalyticsManager.getInstance().pay(amount, price, count);
    }

    public static void recordBonus(String bonusType, int bonusId, double bonusCount, int currencyAmount) {
        AnalyticsManager.getInstance().bonus(bonusType, bonusId, bonusCount, currencyAmount);
    }

    /**
     * A shorter bonus overload with no type or id.
     */
    public static void recordBonusAmount(double bonusAmount, int currencyAmount) {
        AnalyticsManager.getInstance().bonus(bonusAmount, currencyAmount);
    }

    public static void recordPurchase(String itemType, int itemCount, double currencyAmount) {
        AnalyticsManager.getInstance().buy(itemType, itemCount, currencyAmount);
    }

    public static void recordUse(String itemType, int itemCount, double currencyAmount) {
        AnalyticsManager.getInstance().use(itemType, itemCount, currencyAmount);
    }

    public static void setPlayerLevel(int level) {
        AnalyticsManager.getInstance().setPlayerLevel(level);
    }

    public static void signInProfile(String id) {
        AnalyticsManager.getInstance().profileSignIn(id);
    }

    public static void signInProfileWithId(String id, String source) {
        AnalyticsManager.getInstance().profileSignIn(id, source);
    }

    public static void signOutProfile() {
        AnalyticsManager.getInstance().profileSignOff();
    }

    public static void setFirstLaunchProperties(HashMap<String, String> properties) {
        // Only the keys are copied and passed on; the values are dropped. A null map throws
        // NullPointerException at keySet.
        ArrayList<String> keys = new ArrayList<>();
        keys.addAll(properties.keySet());
        AnalyticsManager.getInstance().setFirstLaunchEvent(PopupManager.getInstance().getContext(), keys);
    }

    public static void trackPageStart(String pageName) {
        // Pairs with trackPageEnd by page name.
        AnalyticsManager.getInstance().onPageStart(pageName);
    }

    public static void trackPageEnd(String pageName) {
        AnalyticsManager.getInstance().onPageEnd(pageName);
    }
}
