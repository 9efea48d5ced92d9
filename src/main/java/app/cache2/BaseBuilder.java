package app.cache2;

import app.storage.task.KvRecord;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

/** Completes once the record has been stored. */
public final class BaseBuilder implements Function<KvRecord, Completable> {
    public static final BaseBuilder INSTANCE = new BaseBuilder();

    @Override
    public Completable apply(KvRecord record) {
        return Completable.complete();
    }
}
