/*
 * Singleton ResultConsumer that treats its argument as an OkHttpClient.Builder and adds a new
 * SignedParamInterceptor to it.
 */
package app.network.api;

import app.feed.model.ResultConsumer;

import app.net.interceptor.config.Constants;
import app.net.interceptor2.SignedParamInterceptor;

import okhttp3.OkHttpClient;

/**
 * 网络拦截器配置回调
 */
final public class InterceptorConsumer implements ResultConsumer {

	public static final InterceptorConsumer INSTANCE = new InterceptorConsumer();

	@Override
	public final void accept(Object obj) {
		// Any other argument type fails here with a ClassCastException.
		OkHttpClient.Builder builder = (OkHttpClient.Builder) obj;
		Constants clientSetup = Constants.INSTANCE;
		builder.addInterceptor(new SignedParamInterceptor());
	}
}
