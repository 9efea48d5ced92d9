/*
 * Keeps overlay slots by string key (lookup, index, drop, reset, release), checks whether a
 * request can be shown, and shows it in an OverlayHost, returning a Dismissable; tagged results
 * reach the consumer.
 */
package app.session.store;

import app.feed.model.ResultConsumer;
import app.ui.overlay.host.Dismissable;
import app.ui.overlay.host.OverlayHost;
import app.ui.overlay.model.content.NetworkRequest;
import app.ui.overlay.model.TaggedValue;

public interface ActionHandler {
    boolean hasSlot(String key);
    void reset();
    void drop(String key);
    void release();
    int indexOfSlot(String key);
    boolean canShow(NetworkRequest request, ResultConsumer<TaggedValue<NetworkRequest>> consumer);
    Dismissable showOverlay(NetworkRequest request, OverlayHost host, ResultConsumer<TaggedValue<NetworkRequest>> consumer);
}
