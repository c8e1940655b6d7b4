/*
 * Serves a 1x1 PNG from a local JDK HttpServer and opens ImgDetailActivity with that image's URL
 * in the "img" extra. One test checks that the image view loads the PNG. It then checks that the
 * download button writes the same bytes into the app's external Pictures directory and hands that
 * path to the media scanner. The other test calls ImageSaver.Saver.save with a path the server
 * does not serve and expects onFailure with no file written.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;
import com.wses.xdfs.nrtwed.R;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Base64;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import tai.mengzhu.circle.activty.ImgDetailActivity;
import tai.mengzhu.circle.util.*;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    private HttpServer server;
    private byte[] png;
    private String base;
    private ImgDetailActivity activity;

    @Before
    public void setUp() throws Exception {
        // a 1x1 PNG
        png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAAC0lEQVR4nGNgAAIAAAUAAXpeqz8AAAAASUVORK5CYII=");
        // Port 0 lets the system choose a free port, which is read back into base; backlog 0 means
        // the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only /a.png is registered, so any other path, such as /none.png, gets the server's
        // default 404.
        server.createContext("/a.png", ex -> {
            ex.sendResponseHeaders(200, png.length);
            ex.getResponseBody().write(png);
            ex.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The permission is granted before the activity is built, so it is already in place during
        // setup and the click.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImgDetailActivity.class).putExtra("img", base + "/a.png");
        activity = Robolectric.buildActivity(ImgDetailActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        // stop(0) closes at once, without waiting for exchanges still open.
        server.stop(0);
    }

    private File[] pictures() {
        File[] files = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        // listFiles gives null when the directory is missing or cannot be read; an empty array
        // keeps the length checks working.
        return files == null ? new File[0] : files;
    }

    @Test
    public void showsAndDownloadsWallpaper() throws Exception {
        ImageView image = activity.findViewById(R.id.rvImage);
        Drawable placeholder = image.getDrawable();
        // The drawable from setup is kept for comparison; the wait ends only once the view shows a
        // different one.
        Ui.waitFor(() -> image.getDrawable() != placeholder, 5000);

        activity.findViewById(R.id.ivDownload).performClick();
        Ui.waitFor(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()), 5000);
        File[] files = pictures();
        assertEquals(1, files.length);
        assertArrayEquals(png, Files.readAllBytes(files[0].toPath()));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(files[0].getAbsolutePath()));
    }

    @Test
    public void missingImageFails() throws Exception {
        // A one-element array lets the anonymous callback record the outcome, because a captured
        // local variable must be effectively final.
        boolean[] failed = {false};
        ImageSaver.Saver.save(activity, base + "/none.png", new DownloadCallback() {
            public void onSuccess(String path) {
            }

            public void onFailure() {
                failed[0] = true;
            }
        });
        Ui.waitFor(() -> failed[0], 5000);
        assertEquals(0, pictures().length);
    }
}
