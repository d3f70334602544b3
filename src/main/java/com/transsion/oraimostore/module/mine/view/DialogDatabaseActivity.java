/*
 * Dumps the dialog table as JSON into a single text view, followed by the category products linked
 * to each dialog. The title is a fixed string.
 */
package com.transsion.oraimostore.module.mine.view;

import android.os.Bundle;

import com.module.module_database.ORaimoDatabase;
import com.transsion.basic.utils.GsonUtil;
import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.java_data.ExecutorProvider;
import com.garvevio.java_data.entity.Dialog;

import java.util.List;

import unnamed.ActivityDialogDatabaseBinding;
import unnamed.BaseNetViewModel;

public class DialogDatabaseActivity extends BaseTitleActivity<BaseNetViewModel, ActivityDialogDatabaseBinding> {

    @Override
    public ActivityDialogDatabaseBinding getContentViewBinding() {
        return ActivityDialogDatabaseBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        initTitle("弹窗数据库");
        // The database is read on the executor's thread, not the main thread. The text is handed
        // back through post.
        ExecutorProvider.getExecutor().execute(new ExecutorProvider.OraimoRunnable("Print dialog") {
            @Override
            public void abstractRun() {
                StringBuilder builder = new StringBuilder();
                List<Dialog> dialogs = ORaimoDatabase.getInstance(DialogDatabaseActivity.this).getDialogDao().get();
                // The whole list is printed first, then one JSON line per non-null dialog with the
                // category products found by its id.
                builder.append(GsonUtil.toJson(dialogs)).append("\n");
                if (dialogs != null) {
                    for (Dialog dialog : dialogs) {
                        if (dialog == null) {
                            continue;
                        }
                        builder.append(GsonUtil.toJson(ORaimoDatabase.getInstance(DialogDatabaseActivity.this).getCategoryProductDao().findByDialogId(dialog.id))).append("\n");
                    }
                }
                mContentViewBinding.tvContent.post(new Runnable() {
                    @Override
                    public void run() {
                        // post runs this on the view's main thread, where the text view may be
                        // updated.
                        mContentViewBinding.tvContent.setText(builder);
                    }
                });
            }
        });
    }
}
