/*
 * Draws one bitmap scaled uniformly to fit the view and centered; setBitmap stores it and requests
 * a redraw, and onDraw rebuilds the transform on each pass from the current sizes.
 */
package com.telbenex.launcher.theme.base.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;

public class FitBitmapView extends View {

    private Bitmap bitmap;
    private Paint paint;
    private Matrix matrix = new Matrix();

    public FitBitmapView(Context context) {
        super(context);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (bitmap != null) {
            // postScale and postTranslate accumulate, so without this reset each redraw would
            // stack on the previous transform.
            matrix.reset();
            int srcW = bitmap.getWidth();
            int srcH = bitmap.getHeight();
            // Scale the bitmap to fit inside the view and center it
            float sx = 1.0f * getWidth() / srcW;
            float sy = 1.0f * getHeight() / srcH;
            // The smaller ratio keeps both sides inside the view: a 100x100 bitmap in a 200x100
            // view gives sx=2, sy=1, s=1.
            float s = Math.min(sx, sy);
            canvas.save();
            matrix.postScale(s, s);
            // Splits the leftover space evenly on each side; in that example the x offset is
            // (200-100)/2=50 and the y offset is 0.
            matrix.postTranslate((getWidth() - s * srcW) / 2f, (getHeight() - s * srcH) / 2f);
            canvas.drawBitmap(bitmap, matrix, paint);
            canvas.restore();
        }
    }
}
