/*
 * A custom View that draws a row of dots, one of them marked active, and moves the active index
 * back and forth on a 400 ms timer. A self-reposting Runnable on a Handler changes activeIndex and
 * step and then calls invalidate. onMeasure fixes the height to one dot diameter plus padding.
 * onDraw centres the row across the measured width. restart resets the index and keeps only one
 * pending post of the runner; it is called from init and again when the view is attached.
 */
package evnetro.online.seva;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

public class DotsProgressBar extends View {

    public int measuredHeight;
    public int measuredWidth;
    /**
     * Number of dots drawn; setDotsCount changes it, and the runner's upper-end branch pulls an
     * index beyond the new range back inside.
     */
    public int dotCount = 4;
    public Runnable animator;
    public Handler handler;
    public int activeIndex = 0;
    public float dotRadius;
    public Paint inactivePaint;
    public Paint activePaint;
    public int dotSpacing;
    /**
     * Signed direction of travel, +1 or -1, added to activeIndex on each tick.
     */
    public int step;

    public DotsProgressBar(Context context) {
        super(context);
        // The animator and handler have to be assigned before init, because init calls restart,
        // which uses both of them.
        this.animator = new DotAnimationRunner();
        this.handler = new Handler();
        this.activeIndex = 0;
        this.inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.dotSpacing = 7;
        this.step = 1;
        init(context);
    }

    public DotsProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.animator = new DotAnimationRunner();
        this.handler = new Handler();
        this.activeIndex = 0;
        this.inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.dotSpacing = 7;
        this.step = 1;
        init(context);
    }

    public DotsProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.animator = new DotAnimationRunner();
        this.handler = new Handler();
        this.activeIndex = 0;
        this.inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.dotSpacing = 7;
        this.step = 1;
        this.init(context);
    }

    /**
     * These static accessors are how the inner runner reads and writes the bar's fields.
     */
    public static int getActiveIndex(DotsProgressBar progressDotProgressBar) {
        return progressDotProgressBar.activeIndex;
    }

    public static int setActiveIndex(DotsProgressBar progressDotProgressBar, int index) {
        return progressDotProgressBar.activeIndex = index;
    }

    public static int getStep(DotsProgressBar progressDotProgressBar) {
        return progressDotProgressBar.step;
    }

    public static int setStep(DotsProgressBar progressDotProgressBar, int newStep) {
        return progressDotProgressBar.step = newStep;
    }

    public static int getDotCount(DotsProgressBar progressDotProgressBar) {
        return progressDotProgressBar.dotCount;
    }

    public static Runnable getAnimator(DotsProgressBar progressDotProgressBar) {
        return progressDotProgressBar.animator;
    }

    public static Handler getAnimationHandler(DotsProgressBar progressDotProgressBar) {
        return progressDotProgressBar.handler;
    }


    // Moves the highlighted dot back and forth, reversing direction at either end.
    class DotAnimationRunner implements Runnable {

        public DotAnimationRunner() {
        }

        @Override
        public void run() {
            // With 4 dots and starting from 0, the index runs 0,1,2,3; then 4 goes past the end
            // and becomes 2 with step -1, giving 2,1,0; then -1 becomes 1 with step +1, so the end
            // dots are not repeated.
            DotsProgressBar.setActiveIndex(DotsProgressBar.this, DotsProgressBar.getStep(DotsProgressBar.this) + DotsProgressBar.getActiveIndex(DotsProgressBar.this));
            if (DotsProgressBar.getActiveIndex(DotsProgressBar.this) < 0) {
                DotsProgressBar.setActiveIndex(DotsProgressBar.this, 1);
                DotsProgressBar.setStep(DotsProgressBar.this, 1);
            } else if (DotsProgressBar.getActiveIndex(DotsProgressBar.this) > DotsProgressBar.getDotCount(DotsProgressBar.this) - 1) {
                int nextIndex = DotsProgressBar.getDotCount(DotsProgressBar.this) - 2;
                int nextStep = -1;
                // With fewer than two dots, count-2 would be negative, so the index stays at 0 and
                // keeps stepping forward.
                if (nextIndex < 0) {
                    nextIndex = 0;
                    nextStep = 1;
                }
                DotsProgressBar.setActiveIndex(DotsProgressBar.this, nextIndex);
                DotsProgressBar.setStep(DotsProgressBar.this, nextStep);
            }
            DotsProgressBar.this.invalidate();
            // Reposts itself while the view is on screen, so a single post keeps the animation
            // running; off screen the chain ends and lets the view and its activity go.
            if (DotsProgressBar.this.isAttachedToWindow()) {
                DotsProgressBar.getAnimationHandler(DotsProgressBar.this).postDelayed(DotsProgressBar.getAnimator(DotsProgressBar.this), 400L);
            }
        }
    }


    public void restart() {
        // Together with step +1, an index of -1 makes the first tick land on dot 0.
        // removeCallbacks drops any pending tick first, so repeated restarts never leave two
        // chains running.
        this.activeIndex = -1;
        this.handler.removeCallbacks(this.animator);
        this.handler.post(this.animator);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The runner stops reposting while the view is detached, so reattaching starts the chain
        // again from the first dot.
        this.restart();
    }

    public final void init(Context context) {
        // Radius and paints are fixed here; any constructor path gives 6-pixel dots with no xml
        // attributes read.
        this.dotRadius = 6.0F;

        this.activePaint.setStyle(Paint.Style.FILL);
        this.activePaint.setColor(Color.WHITE);

        this.inactivePaint.setStyle(Paint.Style.FILL);
        this.inactivePaint.setColor(Color.parseColor("#FFFFFF"));

        this.restart();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The first centre is half the width left over after dots and gaps, plus one radius.
        // Width 100, radius 6, 4 dots and spacing 7 give (100 - 48 - 21) / 2 + 6 = 21.5.
        float cx = (this.measuredWidth - (this.dotRadius * 2.0F * this.dotCount) - (this.dotSpacing * (this.dotCount - 1))) / 2 + this.dotRadius;
        float cy = this.measuredHeight / 2;

        for (int i = 0; i < this.dotCount; ++i) {
            float radius; Paint paint;
            if (i == this.activeIndex) {
                radius = this.dotRadius;
                paint = this.activePaint;
            } else {
                radius = this.dotRadius;
                paint = this.inactivePaint;
            }

            canvas.drawCircle(cx, cy, radius, paint);
            // Each dot's centre is one diameter plus the spacing past the previous one, 6*2+7 = 19
            // with the defaults.
            cx += this.dotRadius * 2.0F + this.dotSpacing;
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The cast applies to dotRadius before the multiplication, so the height is (int)6.0*2 =
        // 12 plus the vertical padding. The requested height spec is ignored, and with 4 px of
        // padding top and bottom the height is 20, so onDraw uses cy = 10.
        this.measuredHeight = (int) this.dotRadius * 2;
        this.measuredHeight += this.getPaddingBottom() + this.getPaddingTop();
        this.setMeasuredDimension(this.measuredWidth, this.measuredHeight);
    }

    public void setDotsCount(int count) {
        // No requestLayout or invalidate is called, so the new count appears at the next redraw,
        // which the running animation triggers on its next tick.
        this.dotCount = count;
    }
}
