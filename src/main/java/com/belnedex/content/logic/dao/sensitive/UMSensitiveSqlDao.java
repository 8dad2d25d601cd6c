/*
 * Keeps sensitive-word data in a local SQLite table that is read and written through DBSerializer
 * on the shared SQLite DAO base. Each add first calls the base _clear and then the base insert.
 * The base class is told the row type, the table name and the key column through the init hooks.
 * No parameter object is built from a bean.
 */
package com.belnedex.content.logic.dao.sensitive;

import com.belnedex.common.content.beans.param.ResponseData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.sensitive.RequestSensitiveSql;
import com.belnedex.common.content.beans.sensitive.SensitiveSql;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMSQLiteDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.serializers.DBSerializer;

/**
 * 本类为删除+插入，由于是List数据处理，意味着只能删除后执行插入
 */
public class UMSensitiveSqlDao extends UMSQLiteDao<SensitiveSql> {
    /**
     * Table name handed to the base class through initDBName.
     */
    private final String DB_NAME = "sensitive_words";

    @Override
    protected Class<SensitiveSql> initClass() {
        return SensitiveSql.class;
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, SensitiveSql jsonBean) {
        return null;
    }

    @Override
    public ResponseData _add(UMBaseParam params) {
        // The type check comes before _clear, so a wrong parameter type throws before any stored
        // rows are touched.
        if (!(params instanceof RequestSensitiveSql)) {
            throw new IllegalArgumentException("参数必须是RequestSensitiveSql类型");
        }
        super._clear();
        return super._add(params);
    }

    @Override
    protected ISerializer initSerializer() {
        return new DBSerializer();
    }

    @Override
    protected String initDBName() {
        return DB_NAME;
    }

    @Override
    protected String initDBPrimary() {
        // Rows are keyed by the version column, not by an id.
        return "version";
    }
}
