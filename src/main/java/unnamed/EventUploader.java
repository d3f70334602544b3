package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.garvevio.java_data.entity.request.AppEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes tracked events to files/obdeto_event_tracking/app_event.txt, a JSON array of AppEvent,
 * which TrackingFileProducer snapshots into obdeto_event_tracking_ready and uploads. An urgent
 * event is moved to the ready folder at once, and the callback starts the upload.
 */
public final class EventUploader {

    static final String TRACKING_DIR = "obdeto_event_tracking";
    static final String READY_DIR = "obdeto_event_tracking_ready";
    static final String FILE_NAME = "app_event.txt";

    private static final Gson GSON = new Gson();

    private EventUploader() {
    }

    /**
     * Appends the event to the tracking file (fileName, or app_event.txt when null). When urgent,
     * the file goes to the ready folder and afterUpload runs.
     */
    public static synchronized void upload(Context context, AppEvent event, String fileName, Runnable afterUpload, boolean urgent) {
        File dir = new File(context.getFilesDir(), TRACKING_DIR);
        File file = new File(dir, fileName == null ? FILE_NAME : fileName);
        try {
            List<AppEvent> events = new ArrayList<>();
            if (file.isFile()) {
                List<AppEvent> saved = null;
                try {
                    saved = GSON.fromJson(FileUtils.readFile(file, StandardCharsets.UTF_8),
                            new TypeToken<ArrayList<AppEvent>>() {
                            }.getType());
                } catch (JsonParseException e) {
                    Logger.logException(e);
                }
                if (saved != null) {
                    events.addAll(saved);
                }
            }
            events.add(event);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(GSON.toJson(events).getBytes(StandardCharsets.UTF_8));
            }
            if (urgent) {
                File ready = new File(new File(context.getFilesDir(), READY_DIR),
                        String.format("app_event_urgent_{%s}.txt", TimeUtils.getTimeString()));
                FileUtils.copyFile(file, ready);
                FileUtils.delete(file);
                if (afterUpload != null) {
                    afterUpload.run();
                }
            }
        } catch (IOException | RuntimeException e) {
            Logger.logException(e);
        }
    }
}
