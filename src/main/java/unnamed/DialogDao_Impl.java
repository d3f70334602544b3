/*
 * Implements the popup table access on Room's connection API. Every method runs its statement
 * through DBUtil.performBlocking: reads run read-only without a transaction, and writes run inside
 * one. Inserts and updates share bindDialog, which fills parameters 1 to 11 in the column order
 * both SQL strings list. get maps each result row back into a Dialog by column name. The two
 * entity adapters are built once in the constructor and reused for every call.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.garvevio.java_data.entity.Dialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DialogDao as Room 2.7 generates it.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class DialogDao_Impl implements DialogDao {
    // Database that every call runs against. All statements get their connection from it through
    // performBlocking.
    private final RoomDatabase __db;

    // Adapter holding the INSERT OR REPLACE statement. Inserting a Dialog whose key conflicts with
    // a stored row replaces that row instead of failing.
    private final EntityInsertAdapter<Dialog> __insertAdapterOfDialog;

    // Adapter holding the UPDATE statement keyed by id. handle runs it for each entity.
    private final EntityDeleteOrUpdateAdapter<Dialog> __updateAdapterOfDialog;

    public DialogDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfDialog = new EntityInsertAdapter<Dialog>() {
            @Override
            @NonNull
            protected String createQuery() {
                // The order of this column list must match the parameter positions bindDialog
                // uses, from id at 1 through height at 11.
                return "INSERT OR REPLACE INTO `Dialog` (`id`,`target_type`,`keyword`,`max_times`,`max_times_per_day`,`end_timestamp`,`frontend_insert_timestamp`,`frontend_show_count`,`image`,`width`,`height`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SQLiteStatement statement, final Dialog entity) {
                bindDialog(statement, entity);
            }
        };
        this.__updateAdapterOfDialog = new EntityDeleteOrUpdateAdapter<Dialog>() {
            @Override
            @NonNull
            protected String createQuery() {
                // Eleven SET parameters plus a twelfth for the WHERE clause. A Dialog whose id
                // matches no row changes nothing, and a constraint failure aborts the statement.
                return "UPDATE OR ABORT `Dialog` SET `id` = ?,`target_type` = ?,`keyword` = ?,`max_times` = ?,`max_times_per_day` = ?,`end_timestamp` = ?,`frontend_insert_timestamp` = ?,`frontend_show_count` = ?,`image` = ?,`width` = ?,`height` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull final SQLiteStatement statement, final Dialog entity) {
                bindDialog(statement, entity);
                // Parameter 12 is the WHERE id, so the row is found by the entity's current id.
                // Since id is also bound at position 1, the row's id is rewritten to the same
                // value.
                statement.bindLong(12, entity.id);
            }
        };
    }

    // Shared by both adapters. Strings bind as SQL NULL when they are null, and every numeric
    // field is bound as a long, so int values widen without loss.
    private static void bindDialog(final SQLiteStatement statement, final Dialog entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.target_type);
        if (entity.keyword == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, entity.keyword);
        }
        statement.bindLong(4, entity.max_times);
        statement.bindLong(5, entity.max_times_per_day);
        statement.bindLong(6, entity.end_timestamp);
        statement.bindLong(7, entity.frontend_insert_timestamp);
        statement.bindLong(8, entity.frontend_show_count);
        if (entity.image == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9, entity.image);
        }
        statement.bindLong(10, entity.width);
        statement.bindLong(11, entity.height);
    }

    @Override
    public void insert(final Dialog entity) {
        // The flags are read-only false and in-transaction true, so the insert runs as a write
        // inside a transaction.
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            __insertAdapterOfDialog.insert(_connection, entity);
            return null;
        });
    }

    @Override
    public void update(final Dialog entity) {
        // Same flags as insert: a write inside a transaction, blocking the calling thread until it
        // finishes.
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            __updateAdapterOfDialog.handle(_connection, entity);
            return null;
        });
    }

    @Override
    public List<Dialog> get() {
        final String _sql = "SELECT * FROM Dialog";
        // Runs read-only and outside a transaction. The whole table is read on the calling thread,
        // which blocks until the read is done.
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // Column positions are resolved by name once, before the row loop. A missing
                // column throws rather than reading the wrong data.
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfTargetType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "target_type");
                final int _columnIndexOfKeyword = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keyword");
                final int _columnIndexOfMaxTimes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "max_times");
                final int _columnIndexOfMaxTimesPerDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "max_times_per_day");
                final int _columnIndexOfEndTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_timestamp");
                final int _columnIndexOfFrontendInsertTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frontend_insert_timestamp");
                final int _columnIndexOfFrontendShowCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frontend_show_count");
                final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
                final int _columnIndexOfWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "width");
                final int _columnIndexOfHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "height");
                // An empty table gives an empty list, never null.
                final List<Dialog> _result = new ArrayList<Dialog>();
                while (_stmt.step()) {
                    final Dialog _item = new Dialog();
                    _item.id = _stmt.getLong(_columnIndexOfId);
                    // Integer columns are read as long and narrowed to int, so a stored value
                    // beyond int range keeps only its low 32 bits.
                    _item.target_type = (int) (_stmt.getLong(_columnIndexOfTargetType));
                    // keyword and image are nullable. isNull is checked first so that SQL NULL
                    // maps back to a Java null rather than being read as text.
                    if (_stmt.isNull(_columnIndexOfKeyword)) {
                        _item.keyword = null;
                    } else {
                        _item.keyword = _stmt.getText(_columnIndexOfKeyword);
                    }
                    _item.max_times = (int) (_stmt.getLong(_columnIndexOfMaxTimes));
                    _item.max_times_per_day = (int) (_stmt.getLong(_columnIndexOfMaxTimesPerDay));
                    _item.end_timestamp = _stmt.getLong(_columnIndexOfEndTimestamp);
                    _item.frontend_insert_timestamp = _stmt.getLong(_columnIndexOfFrontendInsertTimestamp);
                    _item.frontend_show_count = (int) (_stmt.getLong(_columnIndexOfFrontendShowCount));
                    if (_stmt.isNull(_columnIndexOfImage)) {
                        _item.image = null;
                    } else {
                        _item.image = _stmt.getText(_columnIndexOfImage);
                    }
                    _item.width = (int) (_stmt.getLong(_columnIndexOfWidth));
                    _item.height = (int) (_stmt.getLong(_columnIndexOfHeight));
                    _result.add(_item);
                }
                return _result;
            } finally {
                // Closed in finally so the statement is released even when reading a row throws.
                _stmt.close();
            }
        });
    }

    @Override
    public void deleteById(final long id) {
        final String _sql = "DELETE FROM Dialog WHERE id = ?";
        // Runs as a write in a transaction. Deleting an id that has no row is not an error and
        // changes nothing.
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, id);
                _stmt.step();
                return null;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public int executeQuery(final SupportSQLiteQuery query) {
        // The caller's query is copied into Room's raw query form, which carries the SQL and a
        // function that binds its arguments.
        final RoomRawQuery _rawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
        final String _sql = _rawQuery.getSql();
        // Runs as a write inside a transaction, so the raw SQL may change data.
        return DBUtil.performBlocking(__db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _rawQuery.getBindingFunction().invoke(_stmt);
                final int _result;
                // The result is the first column of the first row as an int, and a statement that
                // yields no row returns 0. For example, SELECT COUNT(*) FROM Dialog over three
                // rows returns 3.
                if (_stmt.step()) {
                    _result = (int) (_stmt.getLong(0));
                } else {
                    _result = 0;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    // The empty list tells Room that this DAO needs no type converters.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
