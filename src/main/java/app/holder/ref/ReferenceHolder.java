package app.holder.ref;

public final class ReferenceHolder {

    /** Hosted fragment. */
    public final SearchInputFragment fragment;

    /**
     * Creates a new holder instance.
     *
     * @param fragment hosted fragment
     */
    public ReferenceHolder(SearchInputFragment fragment) {
        this.fragment = fragment;
    }
}
