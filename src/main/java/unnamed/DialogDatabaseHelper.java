/*
 * Keeps a local dialog table in step with a list from the server and reads it back together with
 * each dialog's appearance history. Every public method hands its work to the shared executor from
 * ExecutorProvider, so the call returns at once and the DAO work runs later on that executor.
 * saveDialogs deletes stored dialogs missing from the new list, drops ended ones, and writes the
 * rest with raw REPLACE statements. readDialogs attaches the history rows to each dialog.
 * removeDialog deletes a dialog and its history, and updateMaxTimes updates a dialog and records
 * one new history row.
 */
package unnamed;

import android.content.Context;
import android.database.DatabaseUtils;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.module.module_database.ORaimoDatabase;
import com.garvevio.java_data.ExecutorProvider;
import com.garvevio.java_data.entity.Dialog;
import com.garvevio.java_data.entity.DialogAppearHistory;
import com.garvevio.java_data.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class DialogDatabaseHelper {

    /**
     * 保存对话框
     */
    @AnyThread
    public static void saveDialogs(@NonNull final Context context, @Nullable final Runnable callback, @Nullable final List<Dialog> dialogs) {
        ExecutorProvider.getExecutor().execute(new ExecutorProvider.OraimoRunnable("Save dialog") {
            @Override
            public void abstractRun() {
                // A null or empty list deletes every stored dialog, one id at a time, and then
                // runs the callback on the callback executor.
                if (dialogs == null || dialogs.isEmpty()) {
                    // 删除已保存的对话框
                    List<Dialog> localDialogs = ORaimoDatabase.getInstance(context).getDialogDao().get();

                    if (localDialogs != null) {
                        for (Dialog item : localDialogs) {
                            if (item == null) {
                                continue;
                            }

                            final long id = item.id;
                            ORaimoDatabase.getInstance(context).getDialogDao().deleteById(id);
                        }
                    }

                    if (callback != null) {
                        ResourceUtils.getCallbackExecutor(context).execute(callback);
                    }
                } else {
                    // 在插入新的dialog之前，先删除本地的对话框(如果后台删除了后台对话框，这里也删除本地对话框)
                    final List<Long> dialogIds = new ArrayList<>();

                    for (final Dialog item : dialogs) {
                        if (item == null) {
                            continue;
                        }

                        // Only the ids are kept, so the check below decides which stored rows the
                        // server no longer sends.
                        dialogIds.add(item.id);
                    }

                    final List<Dialog> localDialogs = ORaimoDatabase.getInstance(context).getDialogDao().get();

                    if (localDialogs != null) {
                        for (Dialog item : localDialogs) {
                            if (item == null) {
                                continue;
                            }

                            final long id = item.id;

                            // The long id is boxed to a Long, and List.contains compares with
                            // equals, so ids match by value. Each check is a linear scan of
                            // dialogIds.
                            if (dialogIds.contains(id)) {
                                continue;
                            }

                            // 需要删除
                            ORaimoDatabase.getInstance(context).getDialogDao().deleteById(id);
                        }
                    }

                    // 开始插入
                    final long now = System.currentTimeMillis();
                    // delta keeps the insert timestamps distinct and in list order. With now =
                    // 1000 and three live dialogs, they get 1000, 1001 and 1002. Skipped dialogs
                    // use up no value, because delta++ runs only after the end check.
                    int delta = 0;

                    for (Dialog item : dialogs) {
                        if (item == null) {
                            continue;
                        }

                        // An ended dialog is not inserted, and a stored copy with the same id is
                        // deleted.
                        if (TimeUtil.unifyTimestamp(item.end_timestamp) <= now) {
                            // 自动过滤已经结束的对话框
                            ORaimoDatabase.getInstance(context).getDialogDao().deleteById(item.id);
                            continue;
                        }

                        item.frontend_insert_timestamp = now + (delta++);
                        GlideImageUtils.preload(context ,item.image);

                        // dialog中已经存在frontend_show_count，需要针对本次插入进行特殊处理
                        final String selectFrontendShowCountSql = String.format("(SELECT COALESCE((SELECT frontend_show_count FROM dialog WHERE id = %s), 0) AS result)", sqlLiteral(item.id));
                        // Numeric columns go through sqlLiteral. keyword and image go through
                        // String.valueOf before escaping, so a null value there is written as the
                        // quoted text null.
                        final String sql = String.format("replace into dialog " +
                                        "(id, target_type, keyword, max_times, max_times_per_day, end_timestamp, frontend_insert_timestamp, " +
                                        "frontend_show_count, image, width, height) values (%s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s)",
                                sqlLiteral(item.id), sqlLiteral(item.target_type), DatabaseUtils.sqlEscapeString(String.valueOf(item.keyword)),
                                sqlLiteral(item.max_times), sqlLiteral(item.max_times_per_day),
                                sqlLiteral(TimeUtil.unifyTimestamp(item.end_timestamp)), sqlLiteral(item.frontend_insert_timestamp), selectFrontendShowCountSql,
                                DatabaseUtils.sqlEscapeString(String.valueOf(item.image)), sqlLiteral(item.width), sqlLiteral(item.height));

                        final SimpleSQLiteQuery query = new SimpleSQLiteQuery(sql);
                        ORaimoDatabase.getInstance(context).getDialogDao().executeQuery(query);
                    }

                    // The callback runs only after all deletes and inserts in this task are done.
                    if (callback != null) {
                        ResourceUtils.getCallbackExecutor(context).execute(callback);
                    }
                }
            }
        });
    }

    /**
     * 将值转换为SQL字面量
     */
    private static String sqlLiteral(final Object value) {
        if (value == null) {
            return "NULL";
        }
        if (value instanceof Number) {
            return value.toString();
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? "1" : "0";
        }
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * 读取对话框
     */
    @AnyThread
    public static void readDialogs(@NonNull final Context context, @NonNull final DialogCallback callback) {
        // With a null callback, nothing is scheduled and nothing is reported.
        if (callback == null) {
            return;
        }

        ExecutorProvider.getExecutor().execute(new ExecutorProvider.OraimoRunnable("Read dialog") {
            @Override
            public void abstractRun() {
                final ORaimoDatabase database = ORaimoDatabase.getInstance(context);
                final List<Dialog> localDialogs = database.getDialogDao().get();

                // A null list is passed on unchanged, which the callback contract reads as no
                // data.
                if (localDialogs == null) {
                    callback.onResult(localDialogs);
                    return;
                }

                // 在这里填充appearHistorys
                for (final Dialog item : localDialogs) {
                    if (item == null) {
                        continue;
                    }

                    // One history query runs per dialog. The rows are appended to
                    // item.appearHistory, so that list must already exist on the entity.
                    final List<DialogAppearHistory> appearHistorys = database.getCategoryProductDao().getByDialogId(item.id);

                    if (appearHistorys == null) {
                        continue;
                    }

                    item.appearHistory.addAll(appearHistorys);
                }

                // onResult is called directly on the executor thread, not on the callback executor
                // that saveDialogs uses.
                callback.onResult(localDialogs);
            }
        });
    }

    /**
     * 删除对话框
     */
    @AnyThread
    public static void removeDialog(@NonNull final Context context, final long id) {
        ExecutorProvider.getExecutor().execute(new ExecutorProvider.OraimoRunnable("Remove dialog") {
            @Override
            public void abstractRun() {
                // The dialog row and its history rows are removed by two separate DAO calls in one
                // task.
                ORaimoDatabase.getInstance(context).getDialogDao().deleteById(id);
                ORaimoDatabase.getInstance(context).getCategoryProductDao().deleteByDialogId(id);
            }
        });
    }

    /**
     * 更新对话框的最大展示次数
     */
    @AnyThread
    public static void updateMaxTimes(@NonNull final Context context, final Dialog target) {
        // A null target returns before any work is scheduled.
        if (target == null) {
            return;
        }

        ExecutorProvider.getExecutor().execute(new ExecutorProvider.OraimoRunnable("Update max_times of dialog") {
            @Override
            public void abstractRun() {
                final String sql = String.format("update dialog set " +
                        "target_type=%s, " +
                        "keyword=\"%s\", " +
                        "max_times=%s, " +
                        "end_timestamp=%s, " +
                        "frontend_insert_timestamp=%s, " +
                        "frontend_show_count=%s, " +
                        "image=\"%s\", " +
                        "width=%s, " +
                        "height=%s " +
                        "where id=%s",
                    target.target_type,
                    target.keyword,
                    target.max_times,
                    target.end_timestamp,
                    target.frontend_insert_timestamp,
                    target.frontend_show_count,
                    target.image,
                    target.width,
                    target.height,
                    target.id);

                final SimpleSQLiteQuery query = new SimpleSQLiteQuery(sql);
                // The row is written by the DAO update with the whole entity.
                ORaimoDatabase.getInstance(context).getDialogDao().update(target);

                // Each call also stores a history row stamped with the current time, so
                // readDialogs returns one more appearance for this dialog.
                final DialogAppearHistory history = new DialogAppearHistory();
                history.dialog_id = target.id;
                history.timestamp = System.currentTimeMillis();
                ORaimoDatabase.getInstance(context).getCategoryProductDao().insert(history);
            }
        });
    }

    /**
     * 对话框接口
     */
    public interface DialogCallback {

        /**
         * @param dialogs 当操作结果是成功的，若参数是null，表示没有数据
         */
        void onResult(List<Dialog> dialogs);
    }
}
