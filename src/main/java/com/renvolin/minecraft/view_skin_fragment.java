/*
 * Shows the details of one skin, chosen by the "imageIndex" argument, and lets the user share a
 * fixed text, save the skin image to external storage, add it to a favourites table or return to
 * the grid. onCreateView reads the index into imageindedx, fills the name, preview and description
 * from arrays at that position, and wires the buttons. The download and favourite handlers read
 * the same field later, so it must be set before any click. Interstitial ads are built by
 * newInterstitialAd and loaded by loadInterstitial, and their listener shows each ad as soon as it
 * has loaded.
 */
package com.renvolin.minecraft;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import exploration.skins.craft.mcpe.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Random;

public class view_skin_fragment extends Fragment {
	  private TextView mLevelTextView;
	  private Button mNextLevelButton;
	  // The interstitial ad
	  private InterstitialAd mInterstitialAd;
	  private int mLevel;
	  private static final int START_LEVEL = 1;

	/**
	 * Full-size skin images, used only by the download handler. Position i must match position i
	 * of imageId, skinDescription and skinNames, since a single index reads all four arrays.
	 */
	final	int dowloadimageId[] = { R.drawable.d1prisonguard,
				R.drawable.d2convict,
				R.drawable.d3purplehoodie,
				R.drawable.d4autumgirl,
				R.drawable.d5goldenhoodie,
				R.drawable.d6genvieve,
				R.drawable.d7blueguy,
				R.drawable.d8bennyspaceman,
				R.drawable.d9altima,
				R.drawable.d10deadspace,
				R.drawable.d11teresa,
				R.drawable.d12femaleadventurer,
				R.drawable.d13katnisseverdeen,
				R.drawable.d14punkrocker,
				R.drawable.d15bmohumanized,
				R.drawable.d16goofy,
				R.drawable.d17mrawesome,
				R.drawable.d18ashketchum,
				R.drawable.d19brendan,
				R.drawable.d20pokemontrainer,
				R.drawable.d21flowery,
				R.drawable.d22yellowhoodie,
				R.drawable.d23blueshirt,
				R.drawable.d24cartoonzombie,
				R.drawable.d25eckosoldier,
				R.drawable.d26dantdm,
				R.drawable.d27bluehair,
				R.drawable.d28auburnhair,
				R.drawable.d29darkknight,
				R.drawable.d30lumberjackgirl,
				R.drawable.d31herobrinegamer,
				R.drawable.d32blueoveralls,
				R.drawable.d33coolpumpkin,
				R.drawable.d34coolboy,
				R.drawable.d35casualdude,
				R.drawable.d36redbird,
				R.drawable.d37drtrayaurus,
				R.drawable.d38summerboy,
				R.drawable.d39guard,
				R.drawable.d40happydude,
				R.drawable.d41suithoodie,
				R.drawable.d42nativeamericanchief,
				R.drawable.d43thejoker,
				R.drawable.d44orangegamer,
				R.drawable.d45tonymontana,
				R.drawable.d46simplesweater,
				R.drawable.d47fadingblue,
				R.drawable.d48darkhoodie,
				R.drawable.d49neoenforcer,
				R.drawable.d503dsteve,
				R.drawable.d51environmentalsuit,
				R.drawable.d52isaacclarke,
				R.drawable.d53doublebraid,
				R.drawable.d54rainbowtaste,
				R.drawable.d55medievalmaiden,
				R.drawable.d56neonblue,
				R.drawable.d57turtleboy,
				R.drawable.d58leiah,
				R.drawable.d59donaldsuit,
				R.drawable.d60mechsuit

	};
	  int id = 0;
		
		/**
		 * Preview images shown in the ImageView. They are kept apart from dowloadimageId, so the
		 * screen and the saved file can use different drawables for the same skin.
		 */
		final	int imageId[] = { R.drawable.s1prisonguard,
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
		 * The trailing comma after the last entry adds no element in Java, so this array still
		 * lines up with the image arrays by position.
		 */
		final String[] skinDescription = new String[] {
				"This is the guard that is working at the prison",
				"This is the bad guy who has been put in prison",
				"Nice guy wearing purple hoodi and grey pants with a red sneakers",
				"Beautiful girl wearing an autumn outfit",
				"Awesome guy wearing a dark golden hoodie",
				"This is a girl wearing a pink and white shirt",
				"Amazing guy wearing the blue shirt with a blue cap",
				"This is the character from the lego Movie",
				"this is a powerful deity from somewhere",
				"Wonderful robotic cyborg brown suit",
				"cute girl dressing light blue shirt with dark green pants",
				"A girl who loves adventures wearing a leather backpack",
				"This character belongs to the hunger games movies",
				"Cool guy with a punk rocker character",
				"This is a living video game cosnsole in the famous animated Adventure time",
				"This is the funny crazy animated TV character goofy",
				"Im simply awesome!",
				"This is the main character of the Pokemon cartoon",
				"The guy player character in the pokemon Emerald",
				"This is the best team Valor!",
				"Lovely girl with pink flowers on her hair",
				"Awesome guy with a yellow hoodie, jeans and a cool red sneakers",
				"Cool boy wearing a blue t-shirt with black pants",
				"Lovely zombie but with a hole in his head!",
				"The awesome youtuber guy who records videos about minecraft",
				"DanTDM is a famous minecraft youtuber",
				"A boy with blue hair and grey sweater and jeans",
				"Pink girl dressed pink color",
				"A dark knight dressed in a dark purple armor",
				"Lovely girl with dark plaid shirt and jeans in blue",
				"Herobrine is now dressed up as a gamer",
				"This girl with plaid shirt and blue overalls shorts",
				"This is a happy pumpkin character!",
				"A boy with headphones and creeper hoodie",
				"A cool dude with dark turquoise backpack and blue hoodie",
				"Belongs to the main characters of Angry Birds movie",
				"The amazing scientist in DanTDM\u00c2\u00b4s",
				"Wonderful boy wearing red scarf and cap",
				"Great noble knight wearing a body iron armor",
				"Smile more with this happy dude",
				"Cool boy wearing a suit and a hoodie",
				"This is an old native american",
				"This is the famous villain in the Batman comics in dark night",
				"Lovely guy with headphones and orange creeper hoodie",
				"The mafioso in the scarface as tony montana",
				"Young boy with a blue sweater and brown pants",
				"Girl in blue sweater with jeans shorts",
				"Cool boy with dark hoodie and blue jeans",
				"Machine suit coming from the future",
				"Man in green pants and a 3D glasses",
				"A space suit for safety",
				"The character from the dead space",
				"Girl with summery clothes",
				"Lovely girl with rainbo colored hair",
				"Beautiful woman dressed in a medieval style",
				"Cool boy with deep blue colored creeper hoodie",
				"A boy in a custume turtle",
				"A brunette girl who wears a blue sweater with dark pants",
				"The cool donald character",
				"This is the mech suit wich batman wears",


				};


		    /**
		     * Besides being shown on screen, each name becomes the start of the saved file name in
		     * the download handler.
		     */
		    final String[] skinNames = new String[] {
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
				"Mech Suit",

		};



		/**
		 * Opened by insert for each favourite write and closed at its end, so no connection stays
		 * open between clicks.
		 */
		SQLiteDatabase db;
		/**
		 * Position of the shown skin in all four arrays, read from the arguments in onCreateView.
		 * An index outside the arrays throws there while the views are filled.
		 */
		private int imageindedx;


		/**
		 * Reached from showInterstitial when no loaded ad is at hand. The new ad's listener calls
		 * showInterstitial again once it loads, and that call then finds it loaded and shows it.
		 */
		private void requestNewInterstitial() { 
	        // Create a new interstitial and load it
	        mInterstitialAd = newInterstitialAd();
	        loadInterstitial();
		}
		
		private void loadInterstitial() { // Load the ad
		    AdRequest adRequest =new AdRequest.Builder().build();
		    mInterstitialAd.loadAd(adRequest);
		}
		
		
		/**
		 * Builds an ad bound to the current activity. onAdLoaded shows it at once, while a failed
		 * load or a close does nothing, so no retry follows a failure.
		 */
		private InterstitialAd newInterstitialAd() {
	        InterstitialAd interstitialAd = new InterstitialAd(getActivity());
	        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	        interstitialAd.setAdListener(new AdListener() {
			  @Override public void onAdLoaded() { 
			      showInterstitial();
			  }
			  @Override public void onAdFailedToLoad(int errorCode) {
			  }
			  @Override public void onAdClosed() {
			  }
			});
	        return interstitialAd;
		}

		/**
		 * In the shown code this runs only from onAdLoaded. The else branch starts another load,
		 * whose listener comes back here.
		 */
		private void showInterstitial() {
	        // Show the ad if it's ready. If not, load a new one
	        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
	            mInterstitialAd.show();
	        } else {
	            requestNewInterstitial();
	        }
	    }

		/**
		 * Writes one favourite row holding the current imageindedx into the Favourites table. A
		 * fresh helper and writable connection are opened on each call and closed right after. No
		 * check for an existing row for the same skin is made here, so whether repeats are kept
		 * depends on the table's schema.
		 */
		public void insert() 
		{
			// Counts calls on this fragment instance; the value is not put into the row.
			id++;
			MySQLiteOpenHelper helper = new MySQLiteOpenHelper(this.getActivity());
			db = helper.getWritableDatabase();
		 
			// ContentValues to be used as parameter for inserting the data into the database
			ContentValues cv = new ContentValues();
			
			cv.put("imageindex", imageindedx);
			db.insert("Favourites", null, cv);
			db.close();
		 
			
			// The toast is shown whatever db.insert returns, including -1 when the insert fails.
			Toast.makeText(getActivity(),"item added" , Toast.LENGTH_SHORT).show();
		}
		
		
	    // Builds the skin detail view
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
		           Bundle savedInstanceState) 
		{        
	
		        // Inflate the layout for this fragment
		        View view = inflater.inflate(R.layout.fragment_view_skin, container, false);
		        
		        // A new banner request is made each time this view is created.
		        AdView adView = view.findViewById(R.id.adView_sv);
		     	AdRequest adRequest = new AdRequest.Builder().build();
		     	adView.loadAd(adRequest);
		     	

		   
		    	Button shareButton = view.findViewById(R.id.share_vs);

				shareButton.setOnClickListener(new View.OnClickListener()
				{

					@Override
					public void onClick(View v) 
					{
						// Shares only a fixed line of text; the skin image is not attached.
						// createChooser makes the system show the app picker on every share
						// instead of using a saved default.
						Intent sendIntent = new Intent();
						sendIntent.setAction(Intent.ACTION_SEND);
					    sendIntent.setType("text/plain");
					    sendIntent.putExtra(Intent.EXTRA_TEXT, "Skins Minecraft PE");
					    startActivity(Intent.createChooser(sendIntent, "Share"));
					}
				});
				
				
				// get the data passed to this fragment
				 Bundle args = getArguments();
				 // getInt returns 0 when the key is missing, which shows the first skin. A null
				 // Bundle would throw here instead.
				 imageindedx = args.getInt("imageIndex");
				 ImageView image = view.findViewById(R.id.imageView);
				 TextView text = view.findViewById(R.id.skinname);
				 Button back = view.findViewById(R.id.back);
				 Button downloadButton = view.findViewById(R.id.download);
				 // Name, preview and description all use the same index, so the arrays must stay
				 // in the same order.
				 text.setText(skinNames[imageindedx]);
				 image.setImageResource(imageId[imageindedx]);
				 TextView description = view.findViewById(R.id.description);
				 description.setText(skinDescription[imageindedx]);
				 
				 back.setOnClickListener(new View.OnClickListener()
					{

						@Override
						public void onClick(View v) 
						{
							// Starts loading an interstitial that shows itself from onAdLoaded.
							// This can happen after the transaction below has already replaced
							// this fragment.
							mInterstitialAd = newInterstitialAd();
					        loadInterstitial(); 
							// The grid replaces this fragment in R.id.frame without
							// addToBackStack, so the system back key does not return to this
							// screen.
							getFragmentManager().beginTransaction()
				            .replace(R.id.frame, new grid_layout())
				            .commit();
						}
					});
					
					downloadButton.setOnClickListener(new View.OnClickListener()
					{

						@Override
						public void onClick(View v) 
						{
							
							// Declared outside the try, so the failure path below can still return
							// before the scan.
							Bitmap bitmap;
							OutputStream output;

							// Retrieve the image from the res folder
							bitmap = BitmapFactory.decodeResource(getResources(),dowloadimageId[imageindedx]);

							// Find the SD Card path
							String extStorageDirectory = Environment.getExternalStorageDirectory().toString();


							// A folder directly under the external storage root. mkdirs creates
							// any missing parents and its result is not checked, so a failure
							// shows up only later, when the stream opens.
							File folder = new File(extStorageDirectory + "/Minecraft PE");

							if(!folder.exists())
								folder.mkdirs();
							//This point helps to save an image with a diffrent name.
							int n = 10000;
							Random generator = new Random();
							// Random suffix in 0..9999, for example "Convict4821.png", so repeated
							// downloads usually get different names. A repeated number reuses the
							// name, and the delete below then replaces the earlier file.
							n = generator.nextInt(n);
							File file = new File(folder, skinNames[imageindedx] + n + ".png");


							// Logs the full target path, including the random suffix, for tracing
							// where a save went.
							Log.i("Fileee",""+file);

							//Delete the file if it already exists.
							if(file.exists())
							{
								file.delete();
							}

							// A failed decode leaves bitmap null, so compress throws inside this
							// try and reaches the same catch as a write failure.
							try
							{

								// Throws, and is caught below, when the folder could not be
								// created or the storage cannot be written.
								output = new FileOutputStream(file);
								int quality=90;
								// PNG, which keeps the skin's transparency; quality is ignored for PNG.
								bitmap.compress(Bitmap.CompressFormat.PNG, quality, output);
								//Flush the stream to the file
								output.flush();
								output.close();
							}
							catch (Exception e)
							{
								// A write failure is logged and told; no scan or saved toast follows.
								e.printStackTrace();
								Toast.makeText(getActivity(), "Skin could not be saved", Toast.LENGTH_LONG).show();
								return;
							}
							Log.e("path", file.getPath());
							// Asks the media scanner to index the new file so gallery apps can
							// list it. The callback is empty, so the toast below does not wait for
							// the scan to finish.
							MediaScannerConnection.scanFile(getActivity(), new String[]
									{
											file.getPath()
									}, null, new MediaScannerConnection.OnScanCompletedListener()
									{
										@Override
										public void onScanCompleted(String path, Uri uri)
										{
										}
									});

							// Reached only after the file was written, and usually before the scan
							// has completed.
							Toast.makeText(getActivity(), "((Skin is saved in your Gallery. To use it, go to Minecraft PE>> Options>> Select the Skin section>> Tap Browse>> you are all set to explore your custom skin.))", Toast.LENGTH_LONG).show();

						}
					});
			
				

					  Button favorites = view.findViewById(R.id.fav);
					  favorites.setOnClickListener(new View.OnClickListener()
					  {
						  @Override
						  public void onClick(View v)
						  {
							  // Each tap inserts another row for the skin at imageindedx, with a
							  // toast every time.
							  insert();
							 
						  }
						  });
				 
		        // Every listener above captures this fragment, so all clicks act on the
		        // imageindedx set just above.
		        return view;   
		}	
}
