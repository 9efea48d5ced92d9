/*
 * Abstract contract for loading one ad from an AdAgent, or an ad source from AdParams.
 */
package ad.base;

import ad.layer.AdAgent;
import ad.layer.AdParams;

public abstract class AdModel {

    public abstract void loadAD(AdAgent request);

    public abstract void loadAdSource(AdParams request);
}
