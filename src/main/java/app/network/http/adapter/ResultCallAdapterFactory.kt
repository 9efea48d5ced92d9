package app.network.http.adapter

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.Executor
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Adapts service methods that return [Result]: a failed call or an unsuccessful
 * response becomes [Result.failure] instead of an exception.
 * Callbacks run on [callbackExecutor] when one is given.
 */
class ResultCallAdapterFactory(private val callbackExecutor: Executor?) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) {
            return null
        }
        val callType = getParameterUpperBound(0, returnType)
        if (getRawType(callType) != Result::class.java || callType !is ParameterizedType) {
            return null
        }
        val bodyType = getParameterUpperBound(0, callType)
        return ResultCallAdapter<Any>(bodyType, callbackExecutor)
    }

    class ResultCallAdapter<T>(
        private val bodyType: Type,
        private val callbackExecutor: Executor?
    ) : CallAdapter<T, Call<Result<T>>> {
        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<T>): Call<Result<T>> = ResultCall(call, callbackExecutor)
    }

    class ResultCall<T>(
        private val delegate: Call<T>,
        private val callbackExecutor: Executor?
    ) : Call<Result<T>> {

        override fun enqueue(callback: Callback<Result<T>>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    deliver(callback, toResult(response))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    deliver(callback, Result.failure(t))
                }
            })
        }

        private fun deliver(callback: Callback<Result<T>>, result: Result<T>) {
            val task = Runnable { callback.onResponse(this, Response.success(result)) }
            if (callbackExecutor != null) callbackExecutor.execute(task) else task.run()
        }

        override fun execute(): Response<Result<T>> {
            val result = try {
                toResult(delegate.execute())
            } catch (e: IOException) {
                Result.failure(e)
            }
            return Response.success(result)
        }

        @Suppress("UNCHECKED_CAST")
        private fun toResult(response: Response<T>): Result<T> {
            val body = response.body()
            return if (response.isSuccessful && body != null) {
                Result.success(body)
            } else {
                Result.failure(HttpException(response))
            }
        }

        override fun clone(): Call<Result<T>> = ResultCall(delegate.clone(), callbackExecutor)

        override fun isExecuted(): Boolean = delegate.isExecuted

        override fun cancel() = delegate.cancel()

        override fun isCanceled(): Boolean = delegate.isCanceled

        override fun request(): Request = delegate.request()

        override fun timeout(): Timeout = delegate.timeout()
    }
}
