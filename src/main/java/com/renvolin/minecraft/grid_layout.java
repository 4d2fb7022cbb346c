/*
 * Home screen fragment. It shows a banner ad and a grid of skin thumbnails built by CustomGrid,
 * and every tap on it replaces the content of the frame container with another fragment. A grid
 * tap passes the tapped position as "imageIndex" to the skin view fragment, so the order of the
 * grid's array decides which skin that fragment shows. Three how-to controls open the how-to
 * fragment, the favourites button opens the favourites list, and the share button opens the system
 * share chooser.
 */
package com.renvolin.minecraft;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import exploration.skins.craft.mcpe.R;

public class grid_layout extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_grid_layout, container,
                false);

        // Find and load the AdMob banner
        AdView adView = view.findViewById(R.id.adView);
        // Default banner request; loading starts as soon as the view is built.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        adView.loadAd(adRequest);

        // Order matters: grid position i is sent as imageIndex, and the receiving fragment reads
        // its own arrays with that index, so this list has to keep the same order as those arrays.
        CustomGrid adapter = new CustomGrid( getActivity(), new int[]{R.drawable.s1prisonguard, R.drawable.s2convict,R.drawable.s3purplehoodie,
                R.drawable.s4autumngirl, R.drawable.s5goldenhoodie, R.drawable.s6genvieve, R.drawable.s7blueguy, R.drawable.s8bennyspaceman,
                R.drawable.s9altima, R.drawable.s10deadspace, R.drawable.s11teresa,  R.drawable.s12femaleadventurer, R.drawable.s13katnisseverdeen,
                R.drawable.s14punkrocker, R.drawable.s15bmohumanized, R.drawable.s16goofy, R.drawable.s17mrawesome, R.drawable.s18ashketchum,
                R.drawable.s19brendan, R.drawable.s20pokemontrainer, R.drawable.s21flowery, R.drawable.s22yellowhoodie, R.drawable.s23blueshirt,
                R.drawable.s24cartoonzombie, R.drawable.s25eckosoldier, R.drawable.s26dantdm, R.drawable.s27bluehair, R.drawable.s28auburnhair,
                R.drawable.s29darkknight,R.drawable.s30lumberjackgirl, R.drawable.s31herobrinegamer, R.drawable.s32blueoveralls, R.drawable.s33coolpumpkin,
                R.drawable.s34coolboy, R.drawable.s35casualdude,R.drawable.s36redbird, R.drawable.s37drtrayaurus, R.drawable.s38summerboy,
                R.drawable.s39guard,R.drawable.s40happydude, R.drawable.s41suithoodie, R.drawable.s42nativeamericanchief, R.drawable.s43thejoker,
                R.drawable.s44orangegamer, R.drawable.s45tonymontana, R.drawable.s46simplesweater, R.drawable.s47fadingblue, R.drawable.s48darkhoodie, R.drawable.s49neoenforcer,
                R.drawable.s503dsteve, R.drawable.s51environmentasuit,R.drawable.s52isaacclarke, R.drawable.s53doublebraid,
                R.drawable.s54rainbowtaste,  R.drawable.s55medievalmaiden,R.drawable.s56neonblue, R.drawable.s57turtleboy, R.drawable.s58leiah,
                R.drawable.s59donaldsuit,  R.drawable.s60mechsuit});

        GridView gridView = view.findViewById(R.id.gridview);
        gridView.setAdapter(adapter);

        // The inner view parameter hides the fragment's view inside this handler. i is the adapter
        // position, which CustomGrid maps directly to Imageid[i].
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {

                // Create fragment and give it an argument for the selected skin
                view_skin_fragment newFragment = new view_skin_fragment();
                Bundle args = new Bundle();
                // The receiving fragment must read this same "imageIndex" key; fvaourite_onclick
                // reads it with getInt.
                args.putInt("imageIndex", i);
                newFragment.setArguments(args);
                // Each tap builds a new fragment and transaction. None is added to the back stack,
                // so Back does not return to the grid through it.
                FragmentTransaction transaction = getFragmentManager().beginTransaction();

                // Replace whatever is in the frame container with this fragment
                transaction.replace(R.id.frame, newFragment);

                // Commit the transaction
                transaction.commit();
            }
        });

        Button howtousebutton1 = view.findViewById(R.id.button1);
        Button howtousebutton2 = view.findViewById(R.id.button2);
        // Both how-to buttons and the how-to layout below run identical transactions, so a change
        // to the how-to navigation must be made in all three handlers.
        howtousebutton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                howtouse_frag newFragment = new howtouse_frag();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();

                // Replace whatever is in the frame container with this fragment
                transaction.replace(R.id.frame, newFragment);

                // Commit the transaction
                transaction.commit();
            }

        });

        howtousebutton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                howtouse_frag newFragment = new howtouse_frag();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();

                // Replace whatever is in the frame container with this fragment
                transaction.replace(R.id.frame, newFragment);

                // Commit the transaction
                transaction.commit();
            }

        });
        // The whole how-to layout is clickable as well, not only the two buttons inside this
        // fragment's view.
        RelativeLayout gotohowto = view.findViewById(R.id.howtouse);

        gotohowto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                howtouse_frag newFragment = new howtouse_frag();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();

                // Replace whatever is in the frame container with this fragment
                transaction.replace(R.id.frame, newFragment);

                // Commit the transaction
                transaction.commit();
            }

        });


        Button sharebutton = view.findViewById(R.id.share_gl);
        sharebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same fixed-text share as on the detail screen, sent through the system chooser.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, "Skins Minecraft PE");

                startActivity(Intent.createChooser(share,"Share"));

            }
        });

        Button favouriteskin = view.findViewById(R.id.favouriteskin);
        favouriteskin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the favourites list. Its back button returns to a detail screen and not to
                // this grid, so leaving the favourites list happens elsewhere.
                view_favourite newFragment = new view_favourite();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();

                // Replace whatever is in the frame container with this fragment
                transaction.replace(R.id.frame, newFragment);

                // Commit the transaction
                transaction.commit();
            }
        });
        // Returned unattached; the fragment manager places it in container.
        return view;
    }
}
