/*
 * Detail screen for one skin. It reads the "imageIndex" argument and uses it to look up the
 * picture, name and description in three parallel arrays, then shows them with a banner ad and a
 * share button. Each time the view is created it also builds and loads an interstitial ad, and
 * that ad's listener shows it once loading finishes. The back button replaces the content of the
 * frame container with the favourites list. The caller must set arguments holding the index before
 * the fragment is shown.
 */
package com.renvolin.minecraft;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import exploration.skins.craft.mcpe.R;

public class fvaourite_onclick extends Fragment

     {

    private static final int START_LEVEL = 1;
    /**
     * Current interstitial. requestNewInterstitial replaces it, and showInterstitial and
     * loadInterstitial read it, so it must be set before either of them runs.
     */
    private InterstitialAd mInterstitialAd ;
    private int mLevel;
    private TextView mLevelTextView;
    private Button mNextLevelButton;
    /**
     * Drawable ids, position for position, with skinNames and skinDescription: entry k in each
     * array describes the same skin, so any entry added, removed or moved must change in all three
     * arrays together.
     */
    final int[] imageId = {R.drawable.s1prisonguard, R.drawable.s2convict, R.drawable.s3purplehoodie,
            R.drawable.s4autumngirl, R.drawable.s5goldenhoodie, R.drawable.s6genvieve, R.drawable.s7blueguy,
            R.drawable.s8bennyspaceman, R.drawable.s9altima, R.drawable.s10deadspace, R.drawable.s11teresa,
             R.drawable.s12femaleadventurer, R.drawable.s13katnisseverdeen, R.drawable.s14punkrocker,
            R.drawable.s15bmohumanized, R.drawable.s16goofy, R.drawable.s17mrawesome, R.drawable.s18ashketchum,
            R.drawable.s19brendan, R.drawable.s20pokemontrainer, R.drawable.s21flowery, R.drawable.s22yellowhoodie,
            R.drawable.s23blueshirt, R.drawable.s24cartoonzombie, R.drawable.s25eckosoldier, R.drawable.s26dantdm,
            R.drawable.s27bluehair, R.drawable.s28auburnhair, R.drawable.s29darkknight, R.drawable.s30lumberjackgirl,
            R.drawable.s31herobrinegamer, R.drawable.s32blueoveralls, R.drawable.s33coolpumpkin,R.drawable.s34coolboy,
            R.drawable.s35casualdude,R.drawable.s36redbird, R.drawable.s37drtrayaurus, R.drawable.s38summerboy,
            R.drawable.s39guard,R.drawable.s40happydude, R.drawable.s41suithoodie, R.drawable.s42nativeamericanchief,
            R.drawable.s43thejoker, R.drawable.s44orangegamer, R.drawable.s45tonymontana, R.drawable.s46simplesweater,
             R.drawable.s47fadingblue, R.drawable.s48darkhoodie, R.drawable.s49neoenforcer, R.drawable.s503dsteve,
             R.drawable.s51environmentasuit, R.drawable.s52isaacclarke, R.drawable.s53doublebraid, R.drawable.s54rainbowtaste,
             R.drawable.s55medievalmaiden,R.drawable.s56neonblue, R.drawable.s57turtleboy, R.drawable.s58leiah, R.drawable.s59donaldsuit,
             R.drawable.s60mechsuit};    final String[]skinDescription ={ "This is the guard that is working at the prison",
            "This is the bad guy who has been put in prison","Nice guy wearing purple hoodi and grey pants with a red sneakers",
            "Beautiful girl wearing an autumn outfit","Awesome guy wearing a dark golden hoodie","This is a girl wearing a pink and white shirt",
            "Amazing guy wearing the blue shirt with a blue cap","This is the character from the lego Movie",
            "This is a powerful deity from somewhere","Wonderful robotic cyborg brown suit", "Cute girl dressing light blue shirt with dark green pants",
            "A girl who loves adventures wearing a leather backpack","This character belongs to the hunger games movies",
            "Cool guy with a punk rocker character","This is a living video game cosnsole in the famous animated Adventure time",
            "This is the funny crazy animated TV character goofy","I'm simply awesome!" ,
            "This is the main character of the Pokemon cartoon","The guy player character in the pokemon Emerald",
            "This is the best team Valor!","Lovely girl with pink flowers on her hair","Awesome guy with a yellow hoodie, jeans and a cool red sneakers",
            "Cool boy wearing a blue t-shirt with black pants","Lovely zombie but with a hole in his head!","The awesome youtuber guy who records videos about minecraft",
            "DanTDM is a famous minecraft youtuber","A boy with blue hair and grey sweater and jeans","Pink girl dressed pink color",
            "A dark knight dressed in a dark purple armor","Lovely girl with dark plaid shirt and jeans in blue",
            "Herobrine is now dressed up as a gamer","This girl with plaid shirt and blue overalls shorts","This is a happy pumpkin character!",
            "A boy with headphones and creeper hoodie","A cool dude with dark turquoise backpack and blue hoodie","Belongs to the main characters of Angry Birds movie",
            "The amazing scientist in DanTDM\u00c2\u00b4s","Wonderful boy wearing red scarf and cap","Great noble knight wearing a body iron armor","Smile more with this happy dude",
            "Cool boy wearing a suit and a hoodie","This is an old native american","This is the famous villain in the Batman comics in dark night","Lovely guy with headphones and orange creeper hoodie",
            "The mafioso in the scarface as tony montana","Young boy with a blue sweater and brown pants","Girl in blue sweater with jeans shorts",
            "Cool boy with dark hoodie and blue jeans","Machine suit coming from the future","Man in green pants and a 3D glasses","A space suit for safety",
            "The character from the dead space","Girl with summery clothes","Lovely girl with rainbo colored hair","Beautiful woman dressed in a medieval style","Cool boy with deep blue colored creeper hoodie",
            "A boy in a custume turtle","A brunette girl who wears a blue sweater with dark pants","The cool donald character","This is the mech suit wich batman wears"};


    /**
     * Display names, in the same order as imageId; the incoming index reads this array and the
     * other two.
     */
    final String[] skinNames = {"Prison Guard","Convict","Purple Hoodie","Autumn Girl","Golden Hoodie","Genvieve","Blue Guy","Benny (Spaceman)","Altima",
                   "Deadspace","Teresa","Female Adventurer","Katniss Everdeen","Punk Rocker","BMO Humanized","Goofy","Mr Awesome","Ash Ketchum",
                   "Brendan","Pok\u00c3\u00a9mon Trainer","Flowery","Yellow Hoodie","Blue Shirt","Cartoon Zombie","EckoSoldier","DanTDM","Blue Hair","Auburn Hair",
                   "Dark Knight","Lumberjack Girl","Herobrine Gamer","Blue Overalls", "Cool Pumpkin","Cool Boy","Casual Dude","Red Bird","Dr. Trayaurus",
                   "Summer Boy","Guard","Happy Dude","Suit Hoodie","Native American Chief","The Joker","Orange Gamer", "Tony Montana", "Simple Sweater",
                   "Fading Blue", "Dark Hoodie", "Neo-Enforcer","Steve", "Environmental Suit", "Isaac Clarke", "Double Braid", "Rainbow Taste", "Medieval Maiden",
                   "Neon Blue", "Turtle Boy",  "Leiah", "Donald Suit","Mech Suit"};






        /**
         * Builds an interstitial tied to the hosting activity, so it needs the fragment to be
         * attached. Its listener shows the ad as soon as loading succeeds. A failed load and a
         * closed ad do nothing further.
         */
        private InterstitialAd newInterstitialAd() {
            InterstitialAd interstitialAd = new InterstitialAd(getActivity());
            interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // showInterstitial checks the field, not the ad that raised this callback; if
                    // the field has since been replaced by an ad that has not loaded yet, a new
                    // request starts instead.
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

        private void showInterstitial() {
            // Show the ad if it's ready, otherwise request a new one.
            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {

                // Replaces the field and loads again; when the new ad loads, its onAdLoaded calls
                // back into this method and takes the show branch.
                requestNewInterstitial();
            }
        }

        private void requestNewInterstitial() {
            // Must run before loadInterstitial, which loads whatever ad the field holds at that
            // moment.
            mInterstitialAd = newInterstitialAd();

            loadInterstitial();
        }

        private void loadInterstitial() {
            // A default request with no extra targeting, built fresh for each load.
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mInterstitialAd.loadAd(adRequest);
        }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fvaourite_onclick, container ,
                false);
        final Button backbutton ;
        backbutton = view.findViewById(R.id.fav_onclick_back);

        // Runs each time the view is created, including on a return to this fragment, so every
        // visit can show an interstitial once its load completes.
        mInterstitialAd = newInterstitialAd();

        loadInterstitial();
        Button sharebutton = view.findViewById(R.id.share_fav_on_click);
        sharebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares a fixed plain-text string through the system chooser; nothing about the
                // displayed skin is included.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, "Skins Minecraft PE");

                startActivity(Intent.createChooser(share,"Share"));

            }
        });

        // Find and load the AdMob banner
        AdView adView = view.findViewById(R.id.adView_sv);
        // Banner ad for this screen, requested on every view creation.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        // getArguments() must be non-null. If the key is missing, Bundle.getInt returns 0 and the
        // first skin is shown; an index at or beyond the array lengths throws when the arrays are
        // read below.
        int index = getArguments().getInt("imageIndex");

        ImageView imageView = view.findViewById(R.id.imageView_fav);
        TextView textView = view.findViewById(R.id.skinname_fav);



        // The same index feeds all three arrays; for example, index 2 shows skinNames[2],
        // imageId[2] and skinDescription[2].
        textView.setText(skinNames[index]);
        imageView.setImageResource(imageId[index]);

        TextView description = view.findViewById(R.id.description_ocf);
        description.setText(skinDescription[index]);

        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view_favourite nextFrag = new view_favourite();
                // Replaces the frame content with a new favourites fragment. The transaction is
                // not added to the back stack, so Back does not undo it.
                getFragmentManager().beginTransaction()
                        .replace(R.id.frame, nextFrag)
                        .commit();
            }
        });
        return view ;
    }


}
