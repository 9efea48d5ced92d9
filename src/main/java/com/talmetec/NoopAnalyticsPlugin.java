/*
 * AdListener subclass that adds nothing, so it keeps every behavior AdListener defines.
 */
package com.talmetec;

import sdk.ads.core.callback.base.AdListener;

public class NoopAnalyticsPlugin extends AdListener {
}
