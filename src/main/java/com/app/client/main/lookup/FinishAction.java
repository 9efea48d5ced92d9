/*
 * Gson model with two primitive floats that read as 0 when their keys are missing.
 */
package com.app.client.main.lookup;

import com.google.gson.annotations.SerializedName;

public final class FinishAction {
    @SerializedName("speed")
    private float speed;
    @SerializedName("direction")
    private float direction;

    public final float getSpeed() { return this.speed; }
    public final float getDirection() { return this.direction; }
}
