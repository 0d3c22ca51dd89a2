package com.solnorex.agora.data.source.local.database;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

/**
 * Base of the local data sources: holds the ORMLite Dao of one table.
 *
 * @param <T>  the stored type
 * @param <ID> the type of its id
 */
public abstract class BaseDAO<T, ID> {

    protected Dao<T, ID> dao;

    public BaseDAO(DataBaseHelper dataBaseHelper, Class<T> clazz) {
        try {
            dao = dataBaseHelper.getDao(clazz);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Inserts the item when its id is unset or not stored yet, otherwise updates its row.
     */
    public Dao.CreateOrUpdateStatus createOrUpdate(T item) throws SQLException {
        return dao.createOrUpdate(item);
    }
}
