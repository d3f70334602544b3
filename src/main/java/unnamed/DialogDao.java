package unnamed;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.garvevio.java_data.entity.Dialog;

import java.util.List;

/**
 * The server's popups kept on the device (table Dialog), with their show counts.
 */
@Dao
public interface DialogDao extends BaseDao<Dialog> {
    @Query("SELECT * FROM Dialog")
    List<Dialog> get();

    @Query("DELETE FROM Dialog WHERE id = :id")
    void deleteById(long id);

    @RawQuery
    int executeQuery(SupportSQLiteQuery query);
}
