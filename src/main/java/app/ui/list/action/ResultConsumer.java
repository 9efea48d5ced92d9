package app.ui.list.action;

import app.functions.ActionConsumer;
import app.ui.overlay.model.NewsTabItem;

public final class ResultConsumer implements ActionConsumer {

    /** Shared singleton instance. */
    public static final ResultConsumer INSTANCE = new ResultConsumer();

    @Override
    public final void accept(Object action) {
        // Only checks the type of the action; the item itself is not used.
        NewsTabItem item = (NewsTabItem) action;
    }
}
