/*
 * Describes the ReplayDrawData entity to ObjectBox: its name, numeric entity id, class, five
 * properties and id property, plus the cursor factory and id getter that ReplayDrawDataCursor
 * relies on. The cursor reads the property ids declared here, so the ids, the property order and
 * the cursor must stay consistent.
 */
package com.bokecc.sdk.mobile.live.replay.pojo;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ReplayDrawData". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ReplayDrawData_ implements EntityInfo<ReplayDrawData> {
    public static final String __DB_NAME = "ReplayDrawData";
    public static final int __ENTITY_ID = 1;
    public static final String __ENTITY_NAME = "ReplayDrawData";
    public static final Class<ReplayDrawData> __ENTITY_CLASS = ReplayDrawData.class;
    public static final CursorFactory<ReplayDrawData> __CURSOR_FACTORY = new ReplayDrawDataCursor.Factory();

    @Internal
    static final ReplayDrawDataIdGetter __ID_GETTER = new ReplayDrawDataIdGetter();

    /**
     * This must be initialized before the Property fields below, which pass __INSTANCE. Static
     * fields initialize in textual order, so moving it lower would hand them null.
     */
    public final static ReplayDrawData_ __INSTANCE = new ReplayDrawData_();

    /**
     * The second number matches each property's position in __ALL_PROPERTIES, and the third is the
     * id the cursor reads as .id, so id is 1 and drawData is 5. Only id passes true.
     */
    public static final Property<ReplayDrawData> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<ReplayDrawData> time =
            new Property<>(__INSTANCE, 1, 2, int.class, "time");
    public static final Property<ReplayDrawData> data =
            new Property<>(__INSTANCE, 2, 3, String.class, "data");
    public static final Property<ReplayDrawData> pageNum =
            new Property<>(__INSTANCE, 3, 4, int.class, "pageNum");
    public static final Property<ReplayDrawData> drawData =
            new Property<>(__INSTANCE, 4, 5, String.class, "drawData");
    public static final Property<ReplayDrawData>[] __ALL_PROPERTIES = new Property[]{
            id, time, data, pageNum, drawData};
    public static final Property<ReplayDrawData> __ID_PROPERTY = id;

    @Override
    public Property<ReplayDrawData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<ReplayDrawData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        // Returns the same text as __DB_NAME, so change both together.
        return "ReplayDrawData";
    }

    @Override
    public Class<ReplayDrawData> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // This literal must stay equal to __ENTITY_ID.
        return 1;
    }

    @Override
    public String getEntityName() {
        return "ReplayDrawData";
    }

    @Override
    public IdGetter<ReplayDrawData> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<ReplayDrawData> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Internal
    static final class ReplayDrawDataIdGetter implements IdGetter<ReplayDrawData> {
        @Override
        public long getId(ReplayDrawData object) {
            return object.id;
        }
    }
}
