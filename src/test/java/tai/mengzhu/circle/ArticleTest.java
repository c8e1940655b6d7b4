/*
 * Robolectric test of the article list opened with extra type 1. It checks that the list holds ten
 * items and names the first one. It then taps the second row and builds the detail screen from the
 * captured intent to check its title bar and body text.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wses.xdfs.nrtwed.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tai.mengzhu.circle.activty.ArticleDetailActivity;
import tai.mengzhu.circle.activty.MoreActivity;

@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    @Test
    public void travelGuideOpensArticle() {
        // The int extra "type" chooses which article list the screen loads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class).putExtra("type", 1);
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = more.findViewById(R.id.rv);
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals("西双版纳热带花卉园", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        // Under Robolectric the click only records the intent, so the test fetches it and builds
        // the detail activity by hand.
        rv.getChildAt(1).performClick();
        Intent next = shadowOf(more).getNextStartedActivity();
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, next).setup().get();
        assertEquals("北京顺义国际鲜花港", ((QMUITopBarLayout) detail.findViewById(R.id.topbar)).getTitleView().getText().toString());
        // The body text is expected to open with the same name shown in the title bar.
        assertTrue(((TextView) detail.findViewById(R.id.tv_content)).getText().toString().startsWith("北京顺义国际鲜花港"));
    }
}
