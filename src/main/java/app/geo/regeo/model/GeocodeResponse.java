/*
 * Gson envelope of a reverse-geocoding reply: a numeric status, info and infocode strings, and a
 * regeocode payload whose type the caller chooses. Only infocode and regeocode can be read.
 */
package app.geo.regeo.model;

import com.google.gson.annotations.SerializedName;

/**
 * 逆地理编码接口响应
 */
final public class GeocodeResponse<T> {

	@SerializedName(value = "status")
	private int status;

	@SerializedName(value = "info")
	private String info = "";

	@SerializedName(value = "infocode")
	private String infocode = "";

	@SerializedName(value = "regeocode")
	private T regeocode;

	public final String getInfocode() {
		return infocode;
	}

	public final T getRegeocode() {
		return regeocode;
	}
}
