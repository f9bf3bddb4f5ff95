package com.zenmezo;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class presentation extends Activity  {
   
	
	/**
	 * Static holder for the shared typefaces; its fields are reassigned each time this activity is
	 * created.
	 */
	public static class global {
		static Typeface mindcalculatorfont;
		static Typeface mindcalculatorgame;
	}


	
	private AdView adView;
	 
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.presentation);
        
        
        
        
		global.mindcalculatorfont=Typeface.createFromAsset(getAssets(),"fonts/ASENINE_.ttf");
		global.mindcalculatorgame=Typeface.createFromAsset(getAssets(),"fonts/Basic Comical Regular NC.ttf");
		
		
        LinearLayout presentation1 = findViewById(R.id.presentation);

        
        
        
        
        //Which sized device are we displaying
        int screensize = getResources().getConfiguration().screenLayout &Configuration.SCREENLAYOUT_SIZE_MASK;
        
        
		
		
		String MY_AD_UNIT_ID="ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
		// Create a banner ad. The ad size and ad unit ID must be set before calling loadAd.
		adView = new AdView(this);
		adView.setAdUnitId(MY_AD_UNIT_ID);
		

		// Large and extra-large screens both get the wider full banner; every other size class,
		// including undefined, gets the standard banner.
		if(screensize==Configuration.SCREENLAYOUT_SIZE_XLARGE){
		adView.setAdSize(AdSize.FULL_BANNER);
		}
		else
		{
		if(screensize==Configuration.SCREENLAYOUT_SIZE_LARGE){
		adView.setAdSize(AdSize.FULL_BANNER)	;
		}
		else
		{
		adView.setAdSize(AdSize.BANNER);
		}
		}
		
		
		
		// Add the AdView to the view hierarchy. The view will have no size
		// until the ad is loaded.
		presentation1.addView(adView,0);
		
		

		// Create an ad request. Check logcat output for the hashed device ID to
		// get test ads on a physical device.
		AdRequest adRequest = new AdRequest.Builder()
		.build();

		//Load the adView with the ad request.
		adView.loadAd(adRequest);
     
       
		final ImageView button3 = findViewById(R.id.button3);
		final ImageView image1 = findViewById(R.id.image1);
		final TextView finger = findViewById(R.id.finger);
		
		
		
       finger.setTypeface(global.mindcalculatorfont);
		  
		
		button3.setOnClickListener(new View.OnClickListener() {
 			public void onClick (View v) {
 				
 				Intent intent = new Intent(presentation.this, aboutActivity.class);
 			    startActivity(intent);

               
 			}
 		});
		image1.setOnClickListener(new View.OnClickListener() {
 			public void onClick (View v) {
 				
 				Intent intent = new Intent(presentation.this, combinedActivity.class);
 			    startActivity(intent);
                
 			}
 		});
		
		finger.setOnClickListener(new View.OnClickListener() {
 			public void onClick (View v) {
 				
 				// Opens the blog in whatever app handles web links; startActivity throws
 				// ActivityNotFoundException if none is installed.
 				Intent oIntent = new Intent(Intent.ACTION_VIEW,
 		 	            Uri.parse("http://app-blog.example/"));
 			 	startActivity(oIntent);

               
 			}
 		});

        
 		}



public void onStart() {
	  super.onStart();
	}
	
	
	// Called before the activity is destroyed.
	public void onDestroy() {
		
		super.onDestroy();
		// adView is always assigned in onCreate, so it is non-null here; destroying it releases
		// the banner.
		adView.destroy();

	}





}
