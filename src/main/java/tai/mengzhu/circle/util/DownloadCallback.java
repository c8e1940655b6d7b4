/*
 * A callback that gets a path on success and no data on failure.
 */
package tai.mengzhu.circle.util;

public interface DownloadCallback {
    void onSuccess(String path);

    void onFailure();
}
