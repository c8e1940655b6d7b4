/*
 * End-to-end Robolectric test of the photo flow. On the camera screen it grants permission, picks
 * a filter, toggles flash and camera, and takes a photo after a 3-second countdown; a second
 * camera screen must then restore the filter and the countdown. The photo path goes to the filter
 * screen, which applies a chosen filter and hands the result to the save screen through
 * ThisUtils.saveBitmap. The save screen writes one file and returns RESULT_OK, which closes the
 * filter screen. The helpers lay out lists so item holders exist, poll for started activities and
 * search the view tree.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wses.xdfs.nrtwed.R;
import com.zero.magicshow.core.widget.MagicCameraView2;
import com.zero.magicshow.core.widget.MagicImageView;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.activty.CameraActivity;
import tai.mengzhu.circle.activty.PsFilterActivity;
import tai.mengzhu.circle.activty.PsSaveActivity;
import tai.mengzhu.circle.adapter.FilterAdapter;
import tai.mengzhu.circle.adapter.FilterAdapter2;
import tai.mengzhu.circle.util.ThisUtils;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A RecyclerView has no item views until it is measured and laid out. The 4000×200 layout lets
     * the tested positions get holders; if a position were not laid out,
     * findViewHolderForAdapterPosition would return null and this line would throw.
     */
    private static void clickItem(Activity a, int recycler, int position) {
        RecyclerView rv = a.findViewById(recycler);
        rv.measure(0, 0);
        rv.layout(0, 0, 4000, 200);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /**
     * Polls up to 500 times with 10 ms sleeps (about 5 seconds), because the next activity may be
     * started only after work on another thread. It fails with an AssertionError if nothing
     * starts.
     */
    private static Intent awaitStarted(Activity a) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            idle();
            Intent next = shadowOf(a).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(10);
        }
        throw new AssertionError("no activity started");
    }

    /**
     * Walks the tree depth-first and keeps overwriting found, so it returns the last matching
     * view, whereas findViewById would return the first.
     */
    private static View lastWithId(View v, int id) {
        View found = v.getId() == id ? v : null;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = lastWithId(((ViewGroup) v).getChildAt(i), id);
                if (c != null) found = c;
            }
        }
        return found;
    }

    @Test
    public void takePhotoThenFilterAndSave() throws Exception {
        CameraActivity cam = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // Without camera permission an empty view with a grant button is shown. Granting and then
        // tapping the button must hide that view.
        Button grant = cam.findViewById(R.id.empty_view_button);
        assertEquals("去授权", grant.getText().toString());
        shadowOf(cam.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        grant.performClick();
        idle();
        assertEquals(View.GONE, cam.findViewById(R.id.empty_view).getVisibility());

        cam.findViewById(R.id.qib_filter).performClick();
        // Opens the filter panel and picks the filter at position 2; the second camera screen
        // below is checked against this choice.
        clickItem(cam, R.id.recycler_camera_filter, 2);
        cam.findViewById(R.id.qib_flash).performClick();
        assertTrue(cam.findViewById(R.id.qib_flash).isSelected());
        // Switching cameras must clear the flash toggle.
        cam.findViewById(R.id.qib_switch_camera).performClick();
        assertFalse(cam.findViewById(R.id.qib_flash).isSelected());
        // With the countdown on, tapping the shutter first shows "3" and starts nothing yet.
        cam.findViewById(R.id.qib_countdown).performClick();
        cam.findViewById(R.id.qib_take_photo).performClick();
        TextView countdown = cam.findViewById(R.id.countdown_view);
        assertEquals("3", countdown.getText().toString());
        assertNull(shadowOf(cam).getNextStartedActivity());
        // Advancing the looper clock by 4 seconds lets the countdown run out and the capture
        // finish. The next intent must open the filter screen with a non-empty file path in
        // "Picture", and the camera screen must finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent edit = shadowOf(cam).getNextStartedActivity();
        assertEquals(PsFilterActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(new File(edit.getStringExtra("Picture")).length() > 0);
        assertTrue(cam.isFinishing());

        // the chosen filter and the countdown are restored on the next start
        CameraActivity again = Robolectric.buildActivity(CameraActivity.class).setup().get();
        idle();
        assertEquals("3", ((TextView) again.findViewById(R.id.countdown_view)).getText().toString());
        ViewGroup camera = again.findViewById(R.id.fl_camera);
        RecyclerView rv = again.findViewById(R.id.recycler_camera_filter);
        // The camera view is the first child of fl_camera. Its filter must equal the adapter's
        // filter at position 2, the one chosen earlier.
        assertEquals(((FilterAdapter) rv.getAdapter()).getFilterAt(2), ((MagicCameraView2) camera.getChildAt(0)).getFilter());

        PsFilterActivity ps = Robolectric.buildActivity(PsFilterActivity.class, edit).setup().get();
        MagicImageView image = ps.findViewById(R.id.magic_image);
        // The picture loads asynchronously, so this polls up to 500 × 10 ms until the image view
        // has a bitmap.
        for (int i = 0; i < 500 && image.getBitmap() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        // The pixel at (1, 1) is sampled before any filter so it can be compared after saving.
        int before = image.getBitmap().getPixel(1, 1);
        FilterAdapter2 filters = (FilterAdapter2) ((RecyclerView) ps.findViewById(R.id.recycler_filter)).getAdapter();
        clickItem(ps, R.id.recycler_filter, 2);
        assertEquals(filters.getItem(2), image.getFilterType());
        // After tapping items 2 and then 5, the selected position and the image's filter both
        // follow the last tap.
        clickItem(ps, R.id.recycler_filter, 5);
        assertEquals(5, filters.getSelectedPosition());
        assertEquals(filters.getItem(5), image.getFilterType());

        // The top bar's right button bakes the filter into the bitmap, stores it in
        // ThisUtils.saveBitmap and starts the save screen. The shared bitmap must be the image
        // view's own bitmap, and its pixel must differ from the one sampled before.
        lastWithId(ps.findViewById(R.id.topbar), R.id.topbar_right_btn).performClick();
        Intent save = awaitStarted(ps);
        assertEquals(PsSaveActivity.class.getName(), save.getComponent().getClassName());
        assertNotEquals(before, ThisUtils.saveBitmap.getPixel(1, 1));
        assertSame(ThisUtils.saveBitmap, image.getBitmap());

        File dir = ps.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Counts the pictures folder before saving; one tap on save must add exactly one file.
        int files = dir.list().length;
        PsSaveActivity saver = Robolectric.buildActivity(PsSaveActivity.class, save).setup().get();
        saver.findViewById(R.id.btn_save).performClick();
        assertEquals(files + 1, dir.list().length);
        assertEquals(Activity.RESULT_OK, shadowOf(saver).getResultCode());
        assertTrue(saver.isFinishing());
        // Feeding RESULT_OK back to the filter screen must make it finish too.
        shadowOf(ps).receiveResult(save, Activity.RESULT_OK, null);
        assertTrue(ps.isFinishing());
    }
}
