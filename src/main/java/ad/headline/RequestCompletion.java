package ad.headline;

import ad.layer.AdAgent;

/**
 * A headline splash request in progress: the ad agent it serves and whether the splash has shown.
 */
public class RequestCompletion {

    public AdAgent controller;

    public boolean shown;

    /** The splash is over: its agent is finished and the request lets go of it. */
    public void finish(AdAgent agent) {
        if (agent != null) {
            agent.notifyFinished();
        }
        if (controller == agent) {
            controller = null;
        }
    }
}
