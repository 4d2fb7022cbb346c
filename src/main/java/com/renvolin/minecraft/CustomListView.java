/*
 * List adapter that pairs each drawable id with a caption. The row count comes from the image
 * array alone, and each row is inflated from the list item layout and shows the caption and the
 * image stored at the same index. Both arrays are read with the same position, so the caption
 * array needs at least as many entries as the image array.
 */
package com.renvolin.minecraft;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import exploration.skins.craft.mcpe.R;

public class CustomListView extends  BaseAdapter {
    private Context mContext;
    private  int [] Imageid;
    private String[] ImageText ;

    public CustomListView(Context c , String[] textnames ,int[] imageId ){

        mContext = c ;
        Imageid = imageId ;
        ImageText = textnames ;
        // getCount() is usable here only because Imageid is assigned first.
        Log.e("Image count" , getCount()+"");

    }

    @Override
    public int getCount() {
        // Only Imageid sets the count; with 5 images and 4 captions, row 4 would read ImageText[4]
        // and throw.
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

        View listView ;
        // A new row is inflated on each call, and its caption and image both come from index i.
        listView = inflater.inflate(R.layout.list_item_view ,null );
        ImageView image = listView.findViewById(R.id.listimage);
        TextView listTextView = listView.findViewById(R.id.list_content);
        listTextView.setText(ImageText[i]);
        image.setImageResource(Imageid[i]);


        return listView ;
    }
}
