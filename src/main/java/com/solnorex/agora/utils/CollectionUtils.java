package com.solnorex.agora.utils;

import java.util.Collection;

public class CollectionUtils {

    /**
     * 0 for a null collection.
     */
    public static int size(final Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    /**
     * False for a null or empty collection.
     */
    public static boolean isNotEmpty(final Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
