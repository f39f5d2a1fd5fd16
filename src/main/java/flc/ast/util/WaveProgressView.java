/*
 * Each animation frame stores the interpolated time as the wave phase and redraws. onDraw builds a
 * filled wave at the height set by progress and clips it to the largest centred circle.
 */
package flc.ast.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/** A circle filled with water up to progress of maxProgress; waveAnimation moves its wave. */
public class WaveProgressView extends View {
    public float maxProgress = 100f;
    public float progress;
    public final Animation waveAnimation = new Animation() {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            phase = interpolatedTime;
            invalidate();
        }
    };
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float phase;

    public WaveProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF3F7BFF);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // Water line measured from the top: with h = 200 and progress 25 of 100 it is 200 - 50 =
        // 150; progress above the max stays at full.
        float level = h - h * Math.min(progress, maxProgress) / maxProgress;
        Path path = new Path();
        path.moveTo(0, h);
        for (int x = 0; x <= w; x += 4) {
            // One sine period spans the width, sampled every 4 px and swinging 8 px above and
            // below the line; the phase shifts it by up to one period.
            path.lineTo(x, level + 8 * (float) Math.sin(2 * Math.PI * (x / (float) w + phase)));
        }
        path.lineTo(w, h);
        path.close();
        // save and restore keep the circular clip from applying to later drawing on the canvas.
        canvas.save();
        Path circle = new Path();
        circle.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        canvas.clipPath(circle);
        canvas.drawPath(path, paint);
        canvas.restore();
    }
}
