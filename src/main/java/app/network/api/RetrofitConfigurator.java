/*
 * Client customizer that adds a new SignedParamInterceptor to each OkHttpClient builder it
 * receives.
 */
package app.network.api;

import app.net.interceptor2.SignedParamInterceptor;

import app.network.client.HttpClientProvider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * 网络配置：为 OkHttpClient 添加签名参数拦截器
 */
public final class RetrofitConfigurator implements HttpClientProvider.ClientCustomizer {

    @Override
    public void customizeClient(OkHttpClient.Builder builder) {
        builder.addInterceptor(new SignedParamInterceptor());
    }

    /**
     * Leaves the Retrofit builder unchanged for every service class.
     */
    @Override
    public void customizeRetrofit(Class<?> cls, Retrofit.Builder builder) {
    }
}
