/*
 * Gson model of speed and direction as primitive floats, so missing keys read as 0f, not null.
 */
package app.strings.lookup;

import com.google.gson.annotations.SerializedName;

public final class Wind {
	@SerializedName(value = "speed")
	private float speed;

	@SerializedName(value = "direction")
	private float direction;

	public final float getSpeed() {
		return speed;
	}

	public final float getDirection() {
		return direction;
	}
}
