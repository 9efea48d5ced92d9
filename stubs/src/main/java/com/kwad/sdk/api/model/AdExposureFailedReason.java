// Stand-in for the Kuaishou ad SDK's bidding-loss report (com.kwad.sdk.api.model.AdExposureFailedReason).
package com.kwad.sdk.api.model;

public class AdExposureFailedReason {
    public int winEcpm;
}
