/*
 * A square image view: it lets ImageView measure normally, then replaces the measured height with
 * the measured width.
 */
package com.alreno.suga.adapter;

import android.content.Context;
import android.widget.ImageView;

// Its height follows its width, so that every grid cell is square.
public class SquareImageView extends ImageView {
    public SquareImageView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Calling super first fills getMeasuredWidth from the spec; heightMeasureSpec's own answer
        // is then discarded.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
