/*
 * Reads a UMDB or one keyed value, and updates either one.
 */
package com.belnedex.common.ui.listener;

import com.belnedex.common.entities.UMDB;

public interface UMDBListener {

    UMDB getUMDB();

    String getUMDBValue(String key);

    void updateUMDBValue(String key, int value);

    void updateUMDB(UMDB db);

}
