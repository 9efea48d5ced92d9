package app.ui.list.action;

import app.ui.overlay.model.TaggedValue;

public final class ResultConsumer implements app.feed.model.ResultConsumer<Object> {

    /** Shared singleton instance. */
    public static final ResultConsumer INSTANCE = new ResultConsumer();

    @Override
    public final void accept(Object action) {
        // Only checks the type of the action; the item itself is not used.
        TaggedValue item = (TaggedValue) action;
    }
}
