/*
 * Subclasses AdListener without adding or overriding anything, so it behaves exactly like its
 * parent.
 */
package com.dalvivia.battery;

import app.ads.listener.base.impl.AdListener;

public class AdListenerAdapter extends AdListener {

}
