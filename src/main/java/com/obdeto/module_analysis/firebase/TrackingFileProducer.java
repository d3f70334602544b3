/*
 * Records tracking events and uploads them in batches from files, doing the work on a single
 * background HandlerThread. track fills in a timestamp and page or referrer attributes, then
 * passes each event to EventUploader, whose callback triggers an upload pass. scheduleTracking
 * runs every 30 seconds: it moves app_event.txt from the tracking directory into a time-named
 * snapshot in the ready directory, then uploads every snapshot there. Each snapshot is parsed as a
 * JSON list of AppEvent and sent through IUpload, and lockingFiles keeps a file from being sent
 * again until its release runs. Failures are counted per file name in storage, and the file is
 * dropped after repeated failures.
 */
package com.obdeto.module_analysis.firebase;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garvevio.java_data.entity.request.AppEvent;
import com.garvevio.java_data.listener.IUpload;
import com.garvevio.java_data.listener.IUploadResult;
import com.garvevio.java_data.utils.StringUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.FileUtils;
import unnamed.ActivityUtils;
import unnamed.ErrorReporter;
import unnamed.ApiCode;
import unnamed.ReflectiveLauncher;
import unnamed.EventUploader;
import unnamed.Logger;
import unnamed.TimeUtils;
import unnamed.DebugConfig;
import unnamed.PageInfo;
import unnamed.StorageUtils;

/**
 * 埋点是由多个地方发起的一个集中的文件埋点上报控制器
 * 统一解析 ready 目录中的埋点文件并上报，失败进行重试机制
 * 上报流程在 HandlerThread 中执行
 */
public class TrackingFileProducer {

    /**
     * Names of ready files whose upload is still running; uploadPendingFiles adds a name before
     * calling uploadFile, and the matching LockReleaser removes it on every exit path of that
     * upload.
     */
    public final Set<String> lockingFiles = new HashSet<>();

    public final Handler mHandler;
    public final File mTrackingDir;
    public final File mReadyDir;
    public final IUpload mUpload;
    /**
     * Created lazily on the first uploadFile call and reused after that.
     */
    public Gson mGson;

    /**
     * Process-wide instance, set once by getInstance.
     */
    public static TrackingFileProducer instance;

    /**
     * Double-checked creation, so context and upload only matter on the first call and are ignored
     * after that. A null upload falls back to a lambda that forwards the event list and result
     * callback through ReflectiveLauncher under ApiCode.ORAIMO_STORE_APP_UPLOAD_APP_EVENT.
     */
    public static TrackingFileProducer getInstance(Context context, IUpload upload) {
        if (instance == null) {
            synchronized (TrackingFileProducer.class) {
                if (instance == null) {
                    if (upload == null) {
                        instance = new TrackingFileProducer(context, (list, resulte) ->
                                new ReflectiveLauncher().call(ApiCode.ORAIMO_STORE_APP_UPLOAD_APP_EVENT, new Object[]{list, resulte}));
                    } else {
                        instance = new TrackingFileProducer(context, upload);
                    }
                }
            }
        }
        return instance;
    }

    /**
     * 上报预警
     */
    public final void sendEarlyWarning(String type, List list) {
        // Debug builds turn any failure into a RuntimeException so it surfaces; release builds
        // only print the stack trace.
        try {
            new ReflectiveLauncher().call(ApiCode.ORAIMO_STORE_APP_EARLY_WARNING, new Object[]{type, list});
        } catch (Exception e) {
            e.printStackTrace();
            if (DebugConfig.isDebug()) {
                throw new RuntimeException();
            }
        }
    }

    /**
     * Starts the background thread and posts the first scheduleTracking run, so the 30-second
     * snapshot loop begins as soon as the instance exists.
     */
    public TrackingFileProducer(Context context, IUpload upload) {
        mUpload = upload;
        HandlerThread thread = new HandlerThread("写埋点数据到 obdeto_event_tracking/app_event.txt 文件");
        thread.start();
        mHandler = new Handler(thread.getLooper());
        mTrackingDir = new File(context.getFilesDir(), "obdeto_event_tracking");
        mReadyDir = new File(context.getFilesDir(), "obdeto_event_tracking_ready");
        scheduleTracking();
    }

    /**
     * 记录埋点事件，补全公共属性
     */
    public void track(Context context, AppEvent event, boolean emergency) {
        // Null input is dropped silently.
        if (context == null || event == null) {
            return;
        }
        // Debug-only check: one attribute key containing an ASCII capital letter (for example
        // "pageName") logs an error and drops the whole event, not just that key.
        if (DebugConfig.isDebug() && event.attributes != null) {
            Set<Map.Entry<String, Object>> entries = event.attributes.entrySet();
            if (entries != null) {
                for (Map.Entry<String, Object> entry : entries) {
                    if (entry == null) {
                        continue;
                    }
                    String key = entry.getKey();
                    if (StringUtils.isEmpty(key)) {
                        continue;
                    }
                    int length = key.length();
                    for (int i = 0; i < length; i++) {
                        char c = key.charAt(i);
                        if (c >= 'A' && c <= 'Z') {
                            Logger.error("upper-case key: " + key);
                            return;
                        }
                    }
                }
            }
        }
        if (event.attributes == null) {
            event.attributes = new HashMap<>();
        }
        {
            // Always overwritten with whole seconds as a string, for example 1700000000123 ms
            // becomes "1700000000".
            event.attributes.put("timestamp", (System.currentTimeMillis() / 1000) + "");
            // 如果没有手动放置 就自动处理
            if (!event.attributes.containsKey("referrer_type")) {
                PageInfo referrer = PageInfo.previous;
                event.attributes.put("referrer_type", referrer == null ? null : referrer.type);
            }
            if (!event.attributes.containsKey("referrer_name")) {
                PageInfo referrer = PageInfo.previous;
                event.attributes.put("referrer_name", referrer == null ? null : referrer.name);
            }
            if (!event.attributes.containsKey("page_type")) {
                PageInfo page = PageInfo.current;
                event.attributes.put("page_type", page == null ? null : page.type);
            }
            if (!event.attributes.containsKey("page_name")) {
                PageInfo page = PageInfo.current;
                event.attributes.put("page_name", page == null ? null : page.name);
            }
        }
        if (DebugConfig.isDebug()) {
            Log.v("AppEvent 长什么样子", new Gson().toJson(event));
        }
        // The upload runs on the handler thread. The callback given to EventUploader starts a pass
        // over the ready directory.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                EventUploader.upload(context, event, null, () -> uploadPendingFiles(), emergency);
            }
        });
    }

    public void uploadPendingFiles() {
        // Runs on the handler thread, so passes queued by track, scheduleTracking and others run
        // one after another.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // listFiles returns null when the ready directory does not exist yet, and the
                    // pass then does nothing.
                    File[] files = mReadyDir.listFiles();
                    if (files != null) {
                        // Stays empty in release builds; in debug it becomes a millisecond
                        // timestamp that links the log lines of one pass.
                        String tag = "";
                        if (DebugConfig.isDebug()) {
                            tag = "" + System.currentTimeMillis();
                            StringBuilder sb = new StringBuilder("[");
                            for (String s : lockingFiles) {
                                sb.append(s);
                                sb.append(", ");
                            }
                            Log.v("埋点上报系统", String.format("[%s] lockingFile: %s", tag, sb.append("]")));
                        }
                        for (File file : files) {
                            if (file == null) {
                                continue;
                            }
                            String fileName = file.getName();
                            // Skipped files are picked up again by a later pass after their lock
                            // is released.
                            if (lockingFiles.contains(fileName)) {
                                Log.v("埋点上报系统", String.format("[%s] 文件(%s)还在上报中此次忽略", tag, fileName));
                                continue;
                            } else {
                                lockingFiles.add(fileName);
                            }
                            // Captures fileName so the release removes exactly the entry added
                            // above.
                            LockReleaser lockReleaser = new LockReleaser() {
                                @Override
                                public void release(String tag) {
                                    Log.v("埋点上报系统", String.format("[%s] 释放[%s]文件锁", tag, fileName));
                                    lockingFiles.remove(fileName);
                                }
                            };
                            uploadFile(file, lockReleaser, tag);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (DebugConfig.isDebug()) {
                        Logger.logException(e);
                    }
                }
            }
        });
    }

    /**
     * Reads one snapshot, parses it, and hands the events to mUpload; every return path calls
     * lockReleaser.release once.
     */
    public final void uploadFile(File file, LockReleaser lockReleaser, String tag) {
        String fileContent;
        try {
            fileContent = FileUtils.readFile(file, StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A read failure keeps the file on disk, so the next pass tries it again.
            lockReleaser.release(String.format("%s get fileContent failed", tag));
            if (DebugConfig.isDebug()) {
                Logger.logException(e);
            }
            return;
        }
        if (mGson == null) {
            mGson = new Gson();
        }
        List<AppEvent> appEvents;
        try {
            appEvents = mGson.fromJson(
                    fileContent, new TypeToken<ArrayList<AppEvent>>() {
                    }.getType());
        } catch (Exception e) {
            // Content that does not parse as an event list would fail on every retry, so the file
            // is deleted instead of kept.
            lockReleaser.release(String.format("%s get appEvents failed", tag));
            try {
                FileUtils.delete(file);
            } catch (Exception ioException) {
                ErrorReporter.report();
            }
            ErrorReporter.report();
            return;
        }
        // With no uploader the lock is released and the file stays in the ready directory.
        if (mUpload != null) {
            Context currentContext = ActivityUtils.getCurrentContext();
            if (DebugConfig.isDebug()) {
                StorageUtils.putString(currentContext, String.format("开始上传文件 %s", file.getName()), TimeUtils.getTimeString());
            }
            // FixMe 测试代码，用来获取上报的数据
            if (DebugConfig.isDebug()) {
                Log.e("埋点系统", String.format("appEvents: %s", new Gson().toJson(appEvents)));
            }
            Context finalCurrentContext = currentContext;
            // The result may arrive on another thread; onSuccess posts its file handling back to
            // mHandler, while onFailed runs wherever it is called.
            mUpload.uploadAppEvent(appEvents, new IUploadResult() {
                @Override
                public void onFailed(String msg) {
                    try {
                        // The failure count is stored under a key built from the file name, so
                        // each snapshot has its own count.
                        String sillyKey = String.format("SP_KEY_ANALYSIS_FILE_UPLOAD_FAILED_COUNT_%s", file.getName());
                        String sillyTimes = StorageUtils.getString(finalCurrentContext, sillyKey);
                        // FixMe 测试代码，用来获取上报失败的原因
                        if (DebugConfig.isDebug()) {
                            StorageUtils.putString(finalCurrentContext, String.format("第 (%s + 1) 次文件 %s 上传失败，原因：%s", sillyTimes == null ? 0 : sillyTimes, file.getName(), msg), TimeUtils.getTimeString());
                        }
                        // When the stored value fails isInteger, for example on the first failure
                        // with nothing stored, the count starts at 1 and the file is kept.
                        if (!StringUtils.isInteger(sillyTimes)) {
                            StorageUtils.putString(finalCurrentContext, sillyKey, String.valueOf(1));
                            return;
                        }
                        int triedTimes = StringUtils.toInt(sillyTimes);
                        StorageUtils.putString(finalCurrentContext, sillyKey, String.valueOf(triedTimes + 1));
                        // 开发模式下上报预警，告知上报失败的原因
                        if (DebugConfig.isDebug()) {
                            try {
                                sendEarlyWarning(msg, appEvents);
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                        // triedTimes is the count read before this failure. With stored values 1,
                        // 2, 3 the file is kept after the second and third failures, and on the
                        // fourth failure it is removed.
                        if (triedTimes < 3) {
                            return;
                        }
                        // The counter is cleared before the file is discarded.
                        StorageUtils.remove(finalCurrentContext, sillyKey);
                        if (DebugConfig.isDebug()) {
                            try {
                                // Debug builds keep the failed file in the sibling
                                // obdeto_event_tracking_uploaded directory; release builds delete
                                // it.
                                FileUtils.moveFile(file, new File(file.getParentFile().getParentFile(), "obdeto_event_tracking_uploaded"), true);
                            } catch (IOException e) {
                                throw new RuntimeException(e);
                            }
                        } else {
                            try {
                                FileUtils.delete(file);
                            } catch (Exception e) {
                                if (DebugConfig.isDebug()) {
                                    throw new RuntimeException(e);
                                }
                            }
                        }


                    } finally {
                        // Runs even on the early returns above, so a failed file is unlocked and
                        // retried on the next pass.
                        lockReleaser.release(String.format("%s onFailed", tag));
                    }
                }

                @Override
                public void onSuccess() {
                    // FixMe 测试代码 用来获知上传成功，记录当前时间
                    if (DebugConfig.isDebug()) {
                        StorageUtils.putString(finalCurrentContext, String.format("文件 %s 上传成功", file.getName()), TimeUtils.getTimeString());
                    }
                    // File handling and lock release happen on the handler thread, which keeps
                    // them in order with the passes that read the ready directory.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (DebugConfig.isDebug()) {
                                    try {
                                        // Debug builds archive uploaded snapshots next to the
                                        // ready directory; release builds delete them.
                                        FileUtils.moveFile(file, new File(file.getParentFile().getParentFile(), "obdeto_event_tracking_uploaded"), true);
                                    } catch (IOException e) {
                                        throw new RuntimeException(e);
                                    }
                                } else {
                                    try {
                                        FileUtils.delete(file);
                                    } catch (Exception e) {
                                        if (DebugConfig.isDebug()) {
                                            throw new RuntimeException(e);
                                        }
                                    }
                                }
                            } finally {
                                lockReleaser.release(String.format("%s onSuccess", tag));
                            }
                        }
                    });
                }
            });
        } else {
            // In debug builds this case throws right after the lock is released.
            lockReleaser.release(String.format("%s mUpload == null", tag));
            if (DebugConfig.isDebug()) {
                throw new RuntimeException();
            }
        }
    }

    /**
     * Self-rescheduling loop: each run snapshots the current event file, starts an upload pass,
     * and posts itself again 30000 ms later.
     */
    public void scheduleTracking() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    File src = new File(mTrackingDir, "app_event.txt");
                    // The snapshot name comes from the current time string. If a snapshot with
                    // that name already exists, debug builds throw and release builds replace it.
                    // The source file is moved, so each event is uploaded once.
                    File dest = new File(mReadyDir, String.format("app_event_copy_{%s}.txt", TimeUtils.getTimeString()));
                    if (dest.exists()) {
                        // FixMe 异常情况 目标文件已存在 此时覆盖现有文件
                        if (DebugConfig.isDebug()) {
                            throw new RuntimeException();
                        }
                        FileUtils.delete(dest);
                    }
                    // Copy then delete. If the copy throws, the delete is skipped, so the source
                    // keeps its events for the next run.
                    FileUtils.copyFile(src, dest);
                    FileUtils.delete(src);
                } catch (Exception e) {
                    e.printStackTrace();
                    // 源文件还不存在时拷贝会报 FileNotFoundException，属正常情况
                    if (DebugConfig.isDebug() && !(e instanceof FileNotFoundException)) {
                        Logger.logException(e);
                        return;
                    }
                }
                uploadPendingFiles();
                // Reposting the same Runnable keeps a single chain of scheduled runs.
                mHandler.postDelayed(this, 30000);
            }
        });
    }

    /**
     * Called exactly once per uploadFile call to free that file's entry in lockingFiles; the tag
     * only labels the log line.
     */
    public interface LockReleaser {
        void release(String tag);
    }
}
