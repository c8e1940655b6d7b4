// Stand-in for a media helper whose real name is unknown (shrunk to e.i.a.j.a): tells the gallery about a saved file.
package e.i.a.j;

import android.content.Context;
import android.media.MediaScannerConnection;

public class a {
    public static void n(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
