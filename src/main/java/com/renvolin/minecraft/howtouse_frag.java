/*
 * Shows a how-to-use screen with a banner ad, a share button and a back button. The banner starts
 * loading as soon as the layout is inflated. Pressing back creates a fresh interstitial, starts
 * loading it, and at once swaps this fragment for grid_layout in R.id.frame. When the load later
 * finishes, the listener's onAdLoaded calls showInterstitial, which puts the ad on screen.
 */
package com.renvolin.minecraft;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import exploration.skins.craft.mcpe.R;

public class howtouse_frag extends Fragment {
    private InterstitialAd mInterstitialAd;
    private TextView mLevelTextView;
    private Button mNextLevelButton;
    private int mLevel;
    private static final int START_LEVEL = 1;

    /**
     * Replaces whatever interstitial is held with a new one and starts loading it;
     * showInterstitial falls back to this when the current ad is absent or not loaded yet.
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
     * The ad is tied to the hosting activity, so this needs the fragment to be attached. Only
     * onAdLoaded acts, showing the ad as soon as it arrives; load failures and closing do nothing,
     * so no retry follows either.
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
     * Showing is guarded by isLoaded, so an ad still loading is never displayed half-ready.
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
        View view = inflater.inflate(R.layout.fragment_howtouse, container, false);
        AdView mAdView = view.findViewById(R.id.adView_htu);
        // A new banner request is built each time the view is created, so returning to this screen
        // reloads the banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        Button share = view.findViewById(R.id.share_htu);
        share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The shared text is only the app name, sent as plain text through a system
                // chooser titled "Share".
                final String appName = "Skins Minecraft PE";
                Intent i = new Intent(android.content.Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(android.content.Intent.EXTRA_TEXT, appName);
                startActivity(Intent.createChooser(i, "Share"));
            }
        });
        Button bk = view.findViewById(R.id.htu_back);
        bk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterstitialAd = newInterstitialAd();
                loadInterstitial();
                // The fragment is replaced right after the load starts, without waiting for it;
                // the interstitial appears over whatever screen is shown once it loads.
                getFragmentManager().beginTransaction().replace(R.id.frame, new grid_layout()).commit();
            }
        });
        return view;
    }

}
