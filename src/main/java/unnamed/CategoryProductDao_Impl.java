/*
 * Implements the DAO. Each method runs through DBUtil.performBlocking and blocks the calling
 * thread until the database work is done. Queries run read-only outside a transaction, while the
 * insert, update and delete calls run inside one. The insert and update adapters are built once in
 * the constructor and reused for every call.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.garvevio.java_data.entity.DialogAppearHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * CategoryProductDao as Room 2.7 generates it.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class CategoryProductDao_Impl implements CategoryProductDao {
    private final RoomDatabase __db;

    // Uses INSERT OR REPLACE. nullif turns an id of 0 into NULL, so SQLite assigns a new rowid.
    // Any other id replaces the row that already has it: id 0 adds a row, id 12 overwrites row 12.
    private final EntityInsertAdapter<DialogAppearHistory> __insertAdapterOfDialogAppearHistory;

    private final EntityDeleteOrUpdateAdapter<DialogAppearHistory> __updateAdapterOfDialogAppearHistory;

    public CategoryProductDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfDialogAppearHistory = new EntityInsertAdapter<DialogAppearHistory>() {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `DialogAppearHistory` (`id`,`dialog_id`,`timestamp`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(@NonNull final SQLiteStatement statement, final DialogAppearHistory entity) {
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.dialog_id);
                statement.bindLong(3, entity.timestamp);
            }
        };
        this.__updateAdapterOfDialogAppearHistory = new EntityDeleteOrUpdateAdapter<DialogAppearHistory>() {
            @Override
            @NonNull
            protected String createQuery() {
                // The WHERE clause uses the entity's own id, so an entity whose id matches no row
                // changes nothing.
                return "UPDATE OR ABORT `DialogAppearHistory` SET `id` = ?,`dialog_id` = ?,`timestamp` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull final SQLiteStatement statement, final DialogAppearHistory entity) {
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.dialog_id);
                statement.bindLong(3, entity.timestamp);
                // The fourth parameter is the WHERE id, bound to the same value as the first.
                statement.bindLong(4, entity.id);
            }
        };
    }

    @Override
    public void insert(final DialogAppearHistory entity) {
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            __insertAdapterOfDialogAppearHistory.insert(_connection, entity);
            return null;
        });
    }

    @Override
    public void update(final DialogAppearHistory entity) {
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            __updateAdapterOfDialogAppearHistory.handle(_connection, entity);
            return null;
        });
    }

    @Override
    public List<DialogAppearHistory> getByDialogId(final long dialogId) {
        // Both lookup methods share one helper, so they always return the same rows.
        return queryByDialogId(dialogId);
    }

    @Override
    public List<DialogAppearHistory> findByDialogId(final long dialogId) {
        return queryByDialogId(dialogId);
    }

    private List<DialogAppearHistory> queryByDialogId(final long dialogId) {
        final String _sql = "SELECT * FROM DialogAppearHistory WHERE dialog_id = ?";
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, dialogId);
                // Columns are found by name, and a missing one throws.
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfDialogId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dialog_id");
                final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
                final List<DialogAppearHistory> _result = new ArrayList<DialogAppearHistory>();
                // Steps through the rows one at a time. No match gives an empty list, never null.
                while (_stmt.step()) {
                    final DialogAppearHistory _item = new DialogAppearHistory();
                    _item.id = _stmt.getLong(_columnIndexOfId);
                    _item.dialog_id = _stmt.getLong(_columnIndexOfDialogId);
                    _item.timestamp = _stmt.getLong(_columnIndexOfTimestamp);
                    _result.add(_item);
                }
                return _result;
            } finally {
                // The statement is closed even if reading a row throws.
                _stmt.close();
            }
        });
    }

    @Override
    public void deleteByDialogId(final long dialogId) {
        final String _sql = "DELETE FROM DialogAppearHistory WHERE dialog_id = ?";
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, dialogId);
                // A single step runs the delete. Matching zero rows is not an error.
                _stmt.step();
                return null;
            } finally {
                _stmt.close();
            }
        });
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
