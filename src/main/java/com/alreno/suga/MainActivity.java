/*
 * Shows the adapter's items in a two-column grid that is built in code and set directly as the
 * whole content view.
 */
package com.alreno.suga;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.alreno.suga.adapter.ImageAdapter;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GridView grid = new GridView(this);
        grid.setNumColumns(2);
        grid.setAdapter(new ImageAdapter(this));
        setContentView(grid);
    }
}
