/*
 * Downloads an image from a URL into the app's external pictures folder on a worker thread, then
 * reports the saved path or a failure on the UI thread. save() looks up the folder on the calling
 * thread and starts a thread. That thread names the file by the current time and calls download().
 * If download() returns false, the partly written file is deleted so a failed fetch leaves nothing
 * behind.
 */
package tai.mengzhu.circle.util;

import android.app.Activity;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageSaver {

    public static class Saver {

        /** Downloads the image on a worker thread into the pictures folder; answers on the main thread. */
        public static void save(Activity activity, String url, DownloadCallback callback) {
            File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            new Thread(() -> {
                File file = new File(dir, "wallpaper_" + System.currentTimeMillis() + ".jpg");
                boolean ok = download(url, dir, file);
                // On failure the file may be half written or may never have been created; in the
                // second case delete() just returns false.
                if (!ok) {
                    file.delete();
                }
                // Both callbacks are posted to the UI thread, so the callback may touch views
                // directly.
                activity.runOnUiThread(() -> {
                    if (ok) {
                        callback.onSuccess(file.getAbsolutePath());
                    } else {
                        callback.onFailure();
                    }
                });
            }).start();
        }

        private static boolean download(String url, File dir, File file) {
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                int code = conn.getResponseCode();
                // Any status outside 200–299 counts as a failure, for example 404 or 500. It
                // returns before the folder or file is touched.
                if (code < 200 || code >= 300) {
                    return false;
                }
                // The result of mkdirs() is ignored; if the folder still does not exist, opening
                // the FileOutputStream throws an IOException, which yields false.
                dir.mkdirs();
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    int n;
                    // Copies in 8 KB chunks until read() returns -1 at the end of the stream. Each
                    // write passes only the n bytes just read.
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                }
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                // Runs on every path, including the early return for a bad status.
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }
}
