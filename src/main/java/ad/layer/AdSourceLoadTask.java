/*
 * Runnable that hands its stored AdParams to the adapter's loadAdSource, so the load can be posted
 * to run on another thread or queue.
 */
package ad.layer;

public class AdSourceLoadTask implements Runnable {

    public final AdParams params;

    public final BaseAdAdapter source;

    public AdSourceLoadTask(BaseAdAdapter source, AdParams params) {
        this.source = source;
        this.params = params;
    }

    @Override
    public void run() {
        this.source.loadAdSource(this.params);
    }
}
