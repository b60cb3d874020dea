/*
 * The session wheel on the main screen: a rim circle and, over it, an arc of progress degrees
 * (0 to 360) drawn clockwise from the top.
 */
package com.jallario.kegel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ProgressWheel extends View {
	int progress = 0;
	Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	RectF bounds = new RectF();

	public ProgressWheel(Context context, AttributeSet attrs) {
		super(context, attrs);
		rimPaint.setStyle(Paint.Style.STROKE);
		rimPaint.setStrokeWidth(20);
		rimPaint.setColor(Color.LTGRAY);
		barPaint.setStyle(Paint.Style.STROKE);
		barPaint.setStrokeWidth(20);
		barPaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
	}

	public void setProgress(int degrees) {
		progress = degrees;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float inset = rimPaint.getStrokeWidth() / 2;
		bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
		canvas.drawArc(bounds, 0, 360, false, rimPaint);
		canvas.drawArc(bounds, -90, progress, false, barPaint);
	}
}
