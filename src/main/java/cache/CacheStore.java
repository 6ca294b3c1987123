/*
 * Declares the operations of a normalized cache store. Callers can read records or selected fields
 * by key, write records, evict by UUID or by a set of keys, clear everything, dump the contents
 * and observe changes.
 */
package cache;

import java.util.LinkedHashMap;
import java.util.Set;
import java.util.UUID;

import api.CustomScalarAdapters;
import api.RecordKey;
import coroutines.Continuation;
import development.DumpCacheRecordMapper;
import execution.ExecutionContext;
import flow.AuthUiState;
import lang.Unit;

public interface CacheStore {
    AuthUiState changes();

    void clearAll();

    Object dump(DumpCacheRecordMapper dumpCacheRecordMapper);

    /**
     * Methods that take a Continuation are suspending calls and may return the suspended marker
     * instead of a result.
     */
    Object evictByUuid(UUID uuid, Continuation continuation);

    LinkedHashMap readFields(RecordKey recordKey, RecordKey.FieldSelection fieldSelection, CustomScalarAdapters customScalarAdapters);

    Object readRecord(RecordKey recordKey, CustomScalarAdapters customScalarAdapters, ExecutionContext executionContext);

    Object removeKeys(Set<String> set, Continuation<? super Unit> continuation);

    /**
     * The trailing boolean is passed through unnamed; implementations decide what it means.
     */
    Object writeRecords(CustomScalarAdapters customScalarAdapters, RecordKey.FieldSelection fieldSelection, RecordKey recordKey, ExecutionContext executionContext, Continuation continuation, boolean z);
}
