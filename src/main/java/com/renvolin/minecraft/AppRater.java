/*
 * app_launched opens the private preferences file, raises a stored launch counter by one and, once
 * the counter reaches the threshold, builds a three-button dialog. The dialog's handlers write the
 * stop flag into that same preferences object, and app_launched checks that flag first on every
 * later call.
 */
package com.renvolin.minecraft;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import exploration.skins.craft.mcpe.R;

/**
 * Counts the launches of the app and, from LAUNCHES_UNTIL_PROMPT on, asks the user to rate it.
 * "Rate" and "No, thanks" stop the prompt for good; "Later" leaves it for a later launch.
 */
public class AppRater {
    private static final int LAUNCHES_UNTIL_PROMPT = 3;
    private static final String PREFS_NAME = "apprater";
    private static final String LAUNCH_COUNT = "launch_count";
    private static final String DONT_SHOW_AGAIN = "dontshowagain";

    public static void app_launched(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Once the flag is set, this return also stops the counter from growing.
        if (prefs.getBoolean(DONT_SHOW_AGAIN, false)) {
            return;
        }

        // With no stored value the default 0 makes the first launch store 1, so the third launch
        // stores 3 and passes the threshold check below.
        long launchCount = prefs.getLong(LAUNCH_COUNT, 0) + 1;
        prefs.edit().putLong(LAUNCH_COUNT, launchCount).apply();

        // The counter is never reset, so each launch from the third on prompts again until a
        // button sets the stop flag.
        if (launchCount >= LAUNCHES_UNTIL_PROMPT) {
            showRateDialog(mContext, prefs);
        }
    }

    /**
     * The handlers capture this prefs object so their writes go to the same file app_launched
     * reads.
     */
    private static void showRateDialog(final Context mContext, final SharedPreferences prefs) {
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + mContext.getPackageName())));
                        prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).apply();
                    }
                })
                .setNeutralButton(R.string.rate_later, null)
                .setNegativeButton(R.string.rate_no_thanks, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).apply();
                    }
                })
                .show();
    }
}
