/*
 * Collection size and emptiness checks that accept null and treat it as empty.
 */
package com.tellenix.contract.util;

import java.util.Collection;

/**
 * Description:定义一些通用的集合操作
 *      
 */

public class CollectionUtils {

    /**
     * Returns 0 for null instead of throwing.
     */
    public static int sizeOf(Collection collection){
        if (isEmpty(collection)){
            return 0;
        }
        return collection.size();
    }

    public static boolean isEmpty(Collection object) {
        return object == null || object.isEmpty() || object.size()==0;
    }


    public static boolean isNotEmpty(Collection collection) {
        // The size check repeats what isEmpty has already decided, so the result is simply the
        // negation of isEmpty.
        return !isEmpty(collection) && sizeOf(collection) > 0;
    }
}
