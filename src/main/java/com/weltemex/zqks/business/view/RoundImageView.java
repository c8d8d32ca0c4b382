/*
 * Clips an image view to a circle or to a rounded rectangle. The constructor reads riv_circle and
 * riv_corner_radius once. On every frame, draw builds a clip path from the current size and lets
 * the normal drawing run inside it. When both attributes are set, the circle wins.
 */
package com.weltemex.zqks.business.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.weltemex.zqks.business.R;

/**
 * ImageView that clips its image (and background) to a circle (riv_circle) or to rounded corners
 * (riv_corner_radius). With neither set it draws like a plain ImageView.
 */
public class RoundImageView extends AppCompatImageView {

    private boolean circle;
    private float cornerRadius;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, defStyleAttr, 0);
        circle = a.getBoolean(R.styleable.RoundImageView_riv_circle, false);
        // getDimension returns pixels, already converted from the dp or sp given in the layout.
        cornerRadius = a.getDimension(R.styleable.RoundImageView_riv_corner_radius, 0);
        a.recycle();
    }

    /**
     * Overriding draw rather than onDraw puts the background inside the clip as well.
     */
    @Override
    public void draw(Canvas canvas) {
        if (!circle && cornerRadius <= 0) {
            super.draw(canvas);
            return;
        }
        // The path and rect are fields reused on every frame, so drawing allocates nothing.
        clipPath.reset();
        bounds.set(0, 0, getWidth(), getHeight());
        if (circle) {
            // The largest circle centred in the view, so a non-square view is not stretched
            clipPath.addCircle(bounds.centerX(), bounds.centerY(),
                    Math.min(bounds.width(), bounds.height()) / 2f, Path.Direction.CW);
        } else {
            // Corners use the same radius on both axes, so each corner is a quarter circle.
            clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        // Saving and restoring limits the clip to this view's drawing, so anything drawn later on
        // the canvas is not clipped.
        int saveCount = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
