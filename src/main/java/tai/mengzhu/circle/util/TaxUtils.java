/*
 * Static helpers that read asset text and build period labels. init() must run first with any
 * Context, because loadText uses the stored application context and fails with a null one.
 * getPeriodList builds "1个月" through "12个月".
 */
package tai.mengzhu.circle.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class TaxUtils {

    private static Context appContext;

    public static void init(Context context) {
        // The application context is kept so that a passed Activity is not held beyond its life.
        appContext = context.getApplicationContext();
    }

    /** Reads an asset text file as UTF-8; empty when it is missing. */
    public static String loadText(String assetPath) {
        try (InputStream in = appContext.getAssets().open(assetPath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            // read blocks until at least one byte arrives or returns -1 at the end, so stopping on
            // a count above 0 ends only at the end of the stream.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    public static List<String> getPeriodList() {
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            list.add(i + "个月");
        }
        return list;
    }
}
