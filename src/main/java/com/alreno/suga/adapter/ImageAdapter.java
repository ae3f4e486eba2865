/*
 * Feeds a grid-style list with square image cells, one per raw resource id in a fixed 86-entry
 * array. getCount reports the array length and getItemId returns the resource id itself. getView
 * reuses or creates a SquareImageView, then has Glide load that position's resource into it with
 * disk and memory caching both off, so each bind decodes the image again.
 */
package com.alreno.suga.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alreno.suga.R;

public class ImageAdapter extends BaseAdapter {
    /**
     * Array order fixes which image each grid position shows.
     */
    public Integer[] mThumbIds = {
            R.raw.g1, R.raw.g2,
            R.raw.g3, R.raw.g4,
            R.raw.g5, R.raw.g6,
            R.raw.g7, R.raw.g8,
            R.raw.g9, R.raw.g10,
            R.raw.g11, R.raw.g12,
            R.raw.g13, R.raw.g14,
            R.raw.g15, R.raw.g16,
            R.raw.g17, R.raw.g18,
            R.raw.g19, R.raw.g20,
            R.raw.g21, R.raw.g22,
            R.raw.g23, R.raw.g24,
            R.raw.g25, R.raw.g26,
            R.raw.g27, R.raw.g28,
            R.raw.g29, R.raw.g30,
            R.raw.g31, R.raw.g32,
            R.raw.g33, R.raw.g34,
            R.raw.g35, R.raw.g36,
            R.raw.g37, R.raw.g38,
            R.raw.g39, R.raw.g40,
            R.raw.g41, R.raw.g42,
            R.raw.g43, R.raw.g44,
            R.raw.g45, R.raw.g46,
            R.raw.g47, R.raw.g48,
            R.raw.g49, R.raw.g50,
            R.raw.g51, R.raw.g52,
            R.raw.g53, R.raw.g54,
            R.raw.g55, R.raw.g56,
            R.raw.g57, R.raw.g58,
            R.raw.g59, R.raw.g60,
            R.raw.g61, R.raw.g62,
            R.raw.g63, R.raw.g64,
            R.raw.g65, R.raw.g66,
            R.raw.g67, R.raw.g68,
            R.raw.g69, R.raw.g70,
            R.raw.g71, R.raw.g72,
            R.raw.g73, R.raw.g74,
            R.raw.g75, R.raw.g76,
            R.raw.g77, R.raw.g78,
            R.raw.g79, R.raw.g80,
            R.raw.g81, R.raw.g82,
            R.raw.g83, R.raw.g84,
            R.raw.g85, R.raw.g86

    };
    /**
     * Used both to build new cells and to scope each Glide request.
     */
    private Context mContext;

    public ImageAdapter(Context c) {
        mContext = c;
    }

    @Override
    public int getCount() {
        return mThumbIds.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The item id is the raw resource id, so a click handler can load it directly; a position
        // outside 0..85 throws ArrayIndexOutOfBoundsException.
        return mThumbIds[position];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SquareImageView imageView;

        // FIT_XY is set only on creation, and recycled cells keep it.
        if (convertView == null) {
            imageView = new SquareImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            // The cast relies on the parent recycling only views this adapter built.
            imageView = (SquareImageView) convertView;
        }

        // Glide drops any earlier request on a reused view, so a recycled cell does not show a
        // stale image.
        Glide.with(mContext).load(mThumbIds[position]).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(imageView);
        return imageView;
    }
}
