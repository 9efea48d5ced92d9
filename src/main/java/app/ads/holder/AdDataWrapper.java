/*
 * Wraps a single ad agent in a public final field, as a flag observer.
 */
package app.ads.holder;

import ad.layer.AdAgent;

import app.feed.model.FlagObserver;

public final class AdDataWrapper implements FlagObserver {
    public final AdAgent adData;

    public AdDataWrapper(AdAgent adData) {
        this.adData = adData;
    }
}
