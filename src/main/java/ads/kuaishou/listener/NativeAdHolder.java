/*
 * Holds native ads in a SparseArray keyed by int, plus an AdExposureFailedReason that the
 * constructor creates.
 */
package ads.kuaishou.listener;

import android.util.SparseArray;

import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

public class NativeAdHolder {
    public SparseArray<KsNativeAd> ads = new SparseArray<>();
    public AdExposureFailedReason exposureReason;

    public NativeAdHolder() {
        // A new instance always starts with the field null, so each holder gets its own reason
        // object.
        if(this.exposureReason==null)
            this.exposureReason = new AdExposureFailedReason();
    }
}
