/*
 * Grid adapter that shows one image cell per drawable resource id in the given array. The cell
 * count is the array length, and each cell is inflated from the grid item layout and given the
 * image at its position.
 */
package com.renvolin.minecraft;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import exploration.skins.craft.mcpe.R;

public class CustomGrid extends BaseAdapter {
    private Context mContext ;
    private  int [] Imageid;

    public CustomGrid(Context c , int[] imageId ){

        mContext = c ;
        Imageid = imageId ;
        // Logs the array length at error level; getCount() already works here because Imageid is
        // assigned on the line above.
        Log.e("Image count" , getCount()+"");

    }

    @Override
    public int getCount() {
        return Imageid.length ;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0 ;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View gridView ;

        gridView = inflater.inflate(R.layout.grid_item ,null );
        ImageView image = gridView.findViewById(R.id.grid_image);
        image.setImageResource(Imageid[i]);

        return gridView ;
    }
}
