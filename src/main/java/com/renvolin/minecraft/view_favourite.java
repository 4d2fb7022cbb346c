/*
 * Lists the skins saved as favourites and opens one in view_skin_fragment when tapped.
 * onCreateView first calls show(), which reads the imageindex column of the Favourites table into
 * fav_array and sets fav_count. The first fav_count indexes are then mapped through the parallel
 * imageId and skinNames arrays to build the CustomListView rows. A tapped row position is turned
 * back into its skin index through fav_array and passed on as the "imageIndex" argument. The back
 * button loads an interstitial and returns to grid_layout, as on the how-to-use screen.
 */
package com.renvolin.minecraft;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import exploration.skins.craft.mcpe.R;

public class view_favourite extends Fragment {

    private InterstitialAd mInterstitialAd;
    private TextView mLevelTextView;
    private Button mNextLevelButton;
    private int mLevel;
    private static final int START_LEVEL = 1;
    SQLiteDatabase db;
    /**
     * Holds saved skin indexes in query order, and only the first `fav_count` entries are
     * meaningful. Its size matches the 60 entries in imageId and skinNames.
     */
    int[] fav_array = new int[60];
    /**
     * Drawable for each skin index 0 to 59; order must match skinNames and the indexes stored in
     * Favourites, so a stored 2 means s3purplehoodie shown as "Purple Hoodie".
     */
    final int[] imageId = {
            R.drawable.s1prisonguard,
            R.drawable.s2convict,
            R.drawable.s3purplehoodie,
            R.drawable.s4autumngirl,
            R.drawable.s5goldenhoodie,
            R.drawable.s6genvieve,
            R.drawable.s7blueguy,
            R.drawable.s8bennyspaceman,
            R.drawable.s9altima,
            R.drawable.s10deadspace,
            R.drawable.s11teresa,
            R.drawable.s12femaleadventurer,
            R.drawable.s13katnisseverdeen,
            R.drawable.s14punkrocker,
            R.drawable.s15bmohumanized,
            R.drawable.s16goofy,
            R.drawable.s17mrawesome,
            R.drawable.s18ashketchum,
            R.drawable.s19brendan,
            R.drawable.s20pokemontrainer,
            R.drawable.s21flowery,
            R.drawable.s22yellowhoodie,
            R.drawable.s23blueshirt,
            R.drawable.s24cartoonzombie,
            R.drawable.s25eckosoldier,
            R.drawable.s26dantdm,
            R.drawable.s27bluehair,
            R.drawable.s28auburnhair,
            R.drawable.s29darkknight,
            R.drawable.s30lumberjackgirl,
            R.drawable.s31herobrinegamer,
            R.drawable.s32blueoveralls,
            R.drawable.s33coolpumpkin,
            R.drawable.s34coolboy,
            R.drawable.s35casualdude,
            R.drawable.s36redbird,
            R.drawable.s37drtrayaurus,
            R.drawable.s38summerboy,
            R.drawable.s39guard,
            R.drawable.s40happydude,
            R.drawable.s41suithoodie,
            R.drawable.s42nativeamericanchief,
            R.drawable.s43thejoker,
            R.drawable.s44orangegamer,
            R.drawable.s45tonymontana,
            R.drawable.s46simplesweater,
            R.drawable.s47fadingblue,
            R.drawable.s48darkhoodie,
            R.drawable.s49neoenforcer,
            R.drawable.s503dsteve,
            R.drawable.s51environmentasuit,
            R.drawable.s52isaacclarke,
            R.drawable.s53doublebraid,
            R.drawable.s54rainbowtaste,
            R.drawable.s55medievalmaiden,
            R.drawable.s56neonblue,
            R.drawable.s57turtleboy,
            R.drawable.s58leiah,
            R.drawable.s59donaldsuit,
            R.drawable.s60mechsuit
    };

    /**
     * Display names in the same order as imageId; inserting or moving an entry in only one array
     * would pair names with the wrong images.
     */
    final String[] skinNames = {
            "Prison Guard",
            "Convict",
            "Purple Hoodie",
            "Autumn Girl",
            "Golden Hoodie",
            "Genvieve",
            "Blue Guy",
            "Benny (Spaceman)",
            "Altima",
            "Deadspace",
            "Teresa",
            "Female Adventurer",
            "Katniss Everdeen",
            "Punk Rocker",
            "BMO Humanized",
            "Goofy",
            "Mr Awesome",
            "Ash Ketchum",
            "Brendan",
            "Pok\u00c3\u00a9mon Trainer",
            "Flowery",
            "Yellow Hoodie",
            "Blue Shirt",
            "Cartoon Zombie",
            "EckoSoldier",
            "DanTDM",
            "Blue Hair",
            "Auburn Hair",
            "Dark Knight",
            "Lumberjack Girl",
            "Herobrine Gamer",
            "Blue Overalls",
            "Cool Pumpkin",
            "Cool Boy",
            "Casual Dude",
            "Red Bird",
            "Dr. Trayaurus",
            "Summer Boy",
            "Guard",
            "Happy Dude",
            "Suit Hoodie",
            "Native American Chief",
            "The Joker",
            "Orange Gamer",
            "Tony Montana",
            "Simple Sweater",
            "Fading Blue",
            "Dark Hoodie",
            "Neo-Enforcer",
            "Steve",
            "Environmental Suit",
            "Isaac Clarke",
            "Double Braid",
            "Rainbow Taste",
            "Medieval Maiden",
            "Neon Blue",
            "Turtle Boy",
            "Leiah",
            "Donald Suit",
            "Mech Suit"
    };
    /**
     * Count of valid entries at the start of fav_array, written by show(); 0 yields an empty list.
     */
    int fav_count = 0;
    /**
     * Replaces the held interstitial and starts loading it; used when showInterstitial finds no
     * ready ad.
     */
    private void requestNewInterstitial(){
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
    }
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Needs an attached activity; the listener shows the ad once it loads and ignores failures and
     * closing.
     */
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
            @Override
            public void onAdClosed() {
            }
        });
        return interstitialAd;
    }

    /**
     * Displays only a fully loaded ad, otherwise asks for a new one.
     */
    private void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            requestNewInterstitial();
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_favourite, container, false);
        // The banner is requested on every view creation, independent of the favourites query.
        AdView mAdView = view.findViewById(R.id.adView_fv);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        Log.e("a","1");
        // Must run before the arrays below are sized, since it fills fav_array and sets fav_count.
        show();
        Log.e("a","2");
        // Sized to exactly fav_count so the adapter gets no trailing empty rows; with no
        // favourites both arrays are empty.
        String[] skinDetails = new String[fav_count];
        int[] imgid = new int[fav_count];
        // Example: if Favourites returns 4 then 0, fav_array starts {4, 0} and fav_count is 2,
        // giving skinDetails {"Golden Hoodie", "Prison Guard"} and imgid {s5goldenhoodie,
        // s1prisonguard}.
        for(int i=0;i<fav_count;i++) {
            Log.e("a","3");
            skinDetails[i] = skinNames[fav_array[i]];
            imgid[i] = imageId[fav_array[i]];
        }

        Log.e("a","4");
        CustomListView adapter = new
                CustomListView(getActivity(), skinDetails, imgid);
        ListView listView = view.findViewById(R.id.fav_list);
        listView.setAdapter(adapter);

        // position follows the order the arrays were filled in, so fav_array[position] recovers
        // the skin index; in the example above tapping row 0 passes imageIndex 4.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView adapterView, View itemView, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putInt("imageIndex", fav_array[position]);
                view_skin_fragment nextFrag = new view_skin_fragment();
                nextFrag.setArguments(bundle);
                // The skin view replaces this fragment in R.id.frame without being added to the
                // back stack.
                getFragmentManager().beginTransaction().replace(R.id.frame, nextFrag).commit();
            }
        });
        Button share = view.findViewById(R.id.share_vf);
        share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final String appName = "Skins Minecraft PE";
                // Shares only the app name as plain text through a system chooser.
                Intent i = new Intent(android.content.Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(android.content.Intent.EXTRA_TEXT, appName);
                startActivity(Intent.createChooser(i, "Share"));
            }
        });
        Button bk = view.findViewById(R.id.vf_back);
        bk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new interstitial is created and loading starts before the screen switches; it
                // shows later when onAdLoaded fires.
                mInterstitialAd = newInterstitialAd();
                loadInterstitial();
                getFragmentManager().beginTransaction().replace(R.id.frame, new grid_layout()).commit();
            }
        });
        return view;
    }

    /**
     * Reads every imageindex from Favourites into fav_array. No ordering is requested, so rows
     * come in whatever order the database returns. Sets fav_count to the row count and shows
     * "Nothing Added" when no rows come back.
     */
    public void show() {
        // A fresh helper and readable database are opened on each call and closed again at the
        // end.
        MySQLiteOpenHelper favouriteHelper = new
                MySQLiteOpenHelper(getActivity());
        db = favouriteHelper.getReadableDatabase();
        String[] column = {"imageindex"};
        // All selection, grouping and ordering arguments are null, so every row comes back in
        // whatever order the database returns it.
        Cursor cursor = db.query("Favourites",
                column,
                null, null, null, null, null);
        // Counts the rows copied and becomes fav_count, so it stays 0 when nothing is found.
        int i=0;
        // Both a null cursor and an empty result show the same "Nothing Added" toast and leave i
        // at 0.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    // Column 0 is imageindex, the only column requested; each value is written to
                    // the next free slot of fav_array.
                    fav_array[i] = cursor.getInt(0);
                    i++;
                } while (cursor.moveToNext());
            } else {
                Toast.makeText(getActivity(), "Nothing Added",
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getActivity(), "Nothing Added",
                    Toast.LENGTH_SHORT).show();
        }
        // fav_count is set only after the loop, so callers see the final row count.
        fav_count = i;
        // fav_array keeps its values after the cursor and database are closed, and the item click
        // listener reads them later.
        cursor.close();
        db.close();
    }
}
