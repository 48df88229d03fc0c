/*
 * Checks that FitBitmapView draws nothing until it has a bitmap, then draws it scaled to fit and
 * centred, the same on each draw. A recording Canvas captures where each bitmap lands.
 */
package com.telbenex.launcher.theme.base.view;

import static org.junit.Assert.assertEquals;

import android.graphics.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FitBitmapViewTest {

    @Test
    public void drawsBitmapScaledToFitAndCentred() {
        List<RectF> drawn = new ArrayList<>();
        Canvas canvas = new Canvas() {
            @Override
            public void drawBitmap(Bitmap bitmap, Matrix matrix, Paint paint) {
                // Only the Matrix overload is recorded, and the matrix maps the bitmap's bounds to
                // its on-screen rectangle.
                RectF r = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
                matrix.mapRect(r);
                drawn.add(r);
            }
        };
        FitBitmapView view = new FitBitmapView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 200, 100);
        view.draw(canvas);
        assertEquals(List.of(), drawn);

        view.setBitmap(Bitmap.createBitmap(50, 100, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        view.draw(canvas);
        // Scale is min(200/50, 100/100) = 1, so the width stays 50 and the left edge is (200 - 50)
        // / 2 = 75.
        assertEquals(new RectF(75, 0, 125, 100), drawn.get(0));
        // A repeat draw must give the same placement.
        assertEquals(drawn.get(0), drawn.get(1));
    }
}
