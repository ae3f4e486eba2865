/*
 * Robolectric tests that launch the activity and check the grid's item count, item ids, cell shape
 * and images, and view recycling.
 */
package com.alreno.suga;

import static org.junit.Assert.*;

import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.alreno.suga.adapter.SquareImageView;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new instance per test, so each test gets a freshly started activity; the grid
     * is the content frame's only child.
     */
    private final GridView mGrid = (GridView) ((ViewGroup) Robolectric.setupActivity(MainActivity.class)
            .findViewById(android.R.id.content)).getChildAt(0);

    @Test
    public void startShowsGridOf86Items() {
        assertEquals(86, mGrid.getCount());
    }

    @Test
    public void cellsAreSquareAndShowTheirOwnImage() throws Exception {
        for (int i = 0; i < mGrid.getChildCount(); i++) {
            ImageView cell = (SquareImageView) mGrid.getChildAt(i);
            // Images arrive asynchronously, so this waits up to 100 rounds of 20 ms, draining
            // queued main-looper tasks each time.
            for (int t = 0; t < 100 && cell.getDrawable() == null; t++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(cell.getWidth(), cell.getHeight());
            assertEquals(ImageView.ScaleType.FIT_XY, cell.getScaleType());
            int shown = ((GlideBitmapDrawable) cell.getDrawable().getCurrent()).getBitmap().getPixel(0, 0);
            // The item id doubles as the resource id for decoding the expected bitmap.
            int want = BitmapFactory.decodeResource(mGrid.getResources(), (int) mGrid.getItemIdAtPosition(i)).getPixel(0, 0);
            // Glide decodes to RGB_565.
            for (int shift = 0; shift < 24; shift += 8) {
                // Compares blue, green and red in turn; alpha is skipped, and a tolerance of 8
                // covers bits lost to 5- or 6-bit channels.
                assertEquals(want >> shift & 255, shown >> shift & 255, 8);
            }
        }
    }

    @Test
    public void itemIdIsTheRawResourceId() {
        assertEquals(R.raw.g1, mGrid.getItemIdAtPosition(0));
        assertEquals(R.raw.g86, mGrid.getItemIdAtPosition(85));
    }

    @Test
    public void recycledViewIsHandedBack() {
        // Passing child 0 as convertView must return that same view rather than a new one.
        assertSame(mGrid.getChildAt(0), mGrid.getAdapter().getView(1, mGrid.getChildAt(0), mGrid));
    }
}
