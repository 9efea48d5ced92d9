package app.listener.index;

public interface IndexChangeListener {

    /**
     * Notifies that the index has changed.
     *
     * @param newIndex new index value
     */
    void onIndexChanged(int newIndex);
}
