/*
 * Generic Gson envelope for a service reply: an integer code, a message, a timestamp string and a
 * typed data payload. isSuccess looks only at the code and hasData only at the payload, so a reply
 * with code 200 and null data passes the first check but fails the second.
 */
package app.geo.regeo.model;

import app.support.codec.StringCipher;
import app.support.text.StringBuilders;

import com.google.gson.annotations.SerializedName;
import com.xc.tqh.StringDecoder;

/**
 * 通用接口响应包装
 */
final public class ApiResponse<T> {

	@SerializedName(value = "code")
	private int code;

	@SerializedName(value = "message")
	private String message = "";

	@SerializedName(value = "data")
	private T data;

	@SerializedName(value = "timestamp")
	private String timestamp = "";

	/**
	 * 判断接口请求是否成功
	 * 
	 * @return true=成功(code=200), false=失败
	 */
	public final boolean isSuccess() {
		return code == 200;
	}

	/**
	 * 获取返回数据
	 */
	public final T getData() {
		return data;
	}

	/**
	 * 判断是否存在业务数据
	 * 
	 * @return true=存在数据, false=无数据
	 */
	public final boolean hasData() {
		return data != null;
	}

	/**
	 * 拼接 code、message 与 data 的描述字符串
	 */
	@Override
	public String toString() {
		// Builds the text from decoded labels placed around code and message, then passes the
		// builder, data and a closing ')' to StringBuilders.finish.
		return StringBuilders.finish(
				new StringBuilder()
						.append(StringCipher.decode(new byte[] {}, 168))
						.append(code)
						.append(StringCipher.decode(new byte[] {}, 143)).append(message)
						.append(StringDecoder.decode(new byte[] {}, 114)),
				data, ')');
	}
}
