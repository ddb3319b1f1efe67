/*
 * Stores ReplayDrawData objects through an ObjectBox cursor. put packs the fields into one native
 * collect call and writes the returned id back onto the object, and the nested Factory lets
 * ReplayDrawData_ create these cursors per transaction.
 */
package com.bokecc.sdk.mobile.live.replay.pojo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link ReplayDrawData}.
 */
public final class ReplayDrawDataCursor extends Cursor<ReplayDrawData> {
    private final static ReplayDrawData_.ReplayDrawDataIdGetter ID_GETTER = ReplayDrawData_.__ID_GETTER;

    /**
     * Property ids are copied from ReplayDrawData_ at class load: time is 2, data 3, pageNum 4 and
     * drawData 5.
     */
    private final static int __ID_time = ReplayDrawData_.time.id;
    private final static int __ID_data = ReplayDrawData_.data.id;
    private final static int __ID_pageNum = ReplayDrawData_.pageNum.id;
    private final static int __ID_drawData = ReplayDrawData_.drawData.id;

    public ReplayDrawDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ReplayDrawData_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ReplayDrawData entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return the ID assigned to the entity.
     */
    @Override
    public final long put(ReplayDrawData entity) {
        String data = entity.data;
        // A null string gets property id 0, the same value used below for every unused slot, so
        // nothing is written for it.
        int __id2 = data != null ? __ID_data : 0;
        String drawData = entity.drawData;
        int __id5 = drawData != null ? __ID_drawData : 0;
        // The two ints travel in the long-value slots, and every remaining slot stays at id 0.
        long __assignedPk = collect313311(cursor, entity.id, 3, __id2, data, __id5, drawData,
                0, null, 0, null,
                __ID_time, entity.time, __ID_pageNum, entity.pageNum,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writing the assigned id back lets a later put of this same object update its row.
        entity.id = __assignedPk;
        return __assignedPk;
    }

    @Internal
    static final class Factory implements CursorFactory<ReplayDrawData> {
        @Override
        public Cursor<ReplayDrawData> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ReplayDrawDataCursor(tx, cursor, boxStore);
        }
    }
}
