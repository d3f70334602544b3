/*
 * Rows are keyed by dialog id: two queries read them, identical apart from their names, and one
 * deletes them. insert and update come from BaseDao.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Query;

import com.garvevio.java_data.entity.DialogAppearHistory;

import java.util.List;

/**
 * When each popup was shown (table DialogAppearHistory), for its per-day cap.
 */
@Dao
public interface CategoryProductDao extends BaseDao<DialogAppearHistory> {
    @Query("SELECT * FROM DialogAppearHistory WHERE dialog_id = :dialogId")
    List<DialogAppearHistory> getByDialogId(long dialogId);

    @Query("SELECT * FROM DialogAppearHistory WHERE dialog_id = :dialogId")
    List<DialogAppearHistory> findByDialogId(long dialogId);

    @Query("DELETE FROM DialogAppearHistory WHERE dialog_id = :dialogId")
    void deleteByDialogId(long dialogId);
}
