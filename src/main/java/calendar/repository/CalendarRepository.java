/*
 * A suspend-style repository contract. Each call takes a Continuation and in the end supplies a
 * Flow of Resource-wrapped entities: knowledge tips, calendar data for a given date string, or
 * luck data for a given name.
 */
package calendar.repository;

import com.tool.calendar.data.entity.KnowledgeEntity;
import com.tool.calendar.data.entity.LuckEntity;
import com.tool.calendar.data.entity.YellowCalendarEntity;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface CalendarRepository {
    Object getKnowledge(Continuation<? super Flow<? extends Resource<KnowledgeEntity>>> continuation);

    Object getYellowCalendar(String date, Continuation<? super Flow<? extends Resource<YellowCalendarEntity>>> continuation);

    Object getLuck(String name, Continuation<? super Flow<? extends Resource<LuckEntity>>> continuation);
}
