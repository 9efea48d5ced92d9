/*
 * Declares Retrofit endpoints in Kotlin suspend form: each method takes a Continuation and returns
 * Object. @Query values are appended to the relative path, so fetchLuck("a") requests
 * consInfo/today/v1?consName=a.
 */
package calendar.network;

import com.tool.calendar.data.entity.KnowledgeEntity;
import com.tool.calendar.data.entity.LuckEntity;
import com.tool.calendar.data.entity.Response;
import com.tool.calendar.data.entity.YellowCalendarEntity;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CalendarApi {
    @GET("tipsInfo/v1")
    Object fetchKnowledge(Continuation<? super Response<KnowledgeEntity>> c);

    @GET("calInfo/v1")
    Object fetchYellowCalendar(@Query("date") String date, Continuation<? super Response<YellowCalendarEntity>> c);

    @GET("consInfo/today/v1")
    Object fetchLuck(@Query("consName") String name, Continuation<? super Response<LuckEntity>> c);
}
