package com.renvolin.minecraft;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import exploration.skins.craft.mcpe.R;

public class MainActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_main must contain R.id.frame, the container that every fragment here is added
        // to or replaced into.
        setContentView(R.layout.activity_main);

        // The StartApp SDK is set up before its splash ad is switched off on the next line.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);

        StartAppAd.disableSplash();

        AppRater.app_launched(this);
        // Create the skin grid fragment
        grid_layout newFragment = new grid_layout();


        // Add the fragment to the 'frame' container, unless a recreated activity restored it
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(R.id.frame ,newFragment).commit();

    }

}
