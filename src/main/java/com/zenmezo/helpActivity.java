/*
 * Shows the help screen. It inflates the help layout, adds a size-dependent ad banner at the top
 * of its root layout and loads it, and fills three body texts from string resources. It then
 * applies the shared typefaces and closes from the accept button. onDestroy releases the banner
 * created in onCreate.
 */
package com.zenmezo;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class helpActivity extends Activity {
	private LinearLayout activityHelp;

	private AdView adView;

	 @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.help);	 
	        activityHelp = findViewById(R.id.activityHelp);	 
	     // This is how you create an adView programmatically
	        // Step 1 - Get the screen size.
	        // 3 = Large
	        // 4 = Extra large
	        int screensize = (getResources().getConfiguration().screenLayout &
	        Configuration.SCREENLAYOUT_SIZE_MASK);
	        // Step 2 - Set up your ad id
	        String MY_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	        adView = new AdView(this);
	        adView.setAdUnitId(MY_AD_UNIT_ID);
	        // Step 3: Set the correct ad size
	        if (screensize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
	            adView.setAdSize(AdSize.FULL_BANNER);
	        }
	        else if(screensize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
	            adView.setAdSize(AdSize.FULL_BANNER);
	        }
	        else {
	            // Large and extra-large screens get the full banner; all other sizes, including an
	            // undefined one, get the standard banner.
	            adView.setAdSize(AdSize.BANNER);
	        }
	        // Inserted at index 0 so the banner sits above the layout's other children.
	        activityHelp.addView(adView, 0);
	        // Step 4 - Set up your ad request
	        AdRequest re = new AdRequest.Builder().build();
	        // Start loading the ad.
	        adView.loadAd(re);

	        final Resources res = getResources();
		       
	        
	  		final TextView title = findViewById(R.id.title);
	        title.setTypeface(presentation.global.mindcalculatorfont);
    		final TextView body1 = findViewById(R.id.body1);
    		// Each help text comes from its own string resource and goes through String.format
    		// with no arguments before display.
    		body1.setText(String.format(res.getString(R.string.help_text01)));
    		
    		final TextView body2 = findViewById(R.id.body2);
    		body2.setText(String.format(res.getString(R.string.help_text02)));
    		
    		final TextView body3 = findViewById(R.id.body3);
    		body3.setText(String.format(res.getString(R.string.help_text03)));
    		
    	 	Button aceptar = findViewById(R.id.aceptar);
    	
        	aceptar.setOnClickListener(new View.OnClickListener(){
            	@Override
            	public void onClick(View v) {
            		
            		// The accept button only finishes the activity, returning to the screen that
            		// started it.
            		finish();
            	}               	
            });		
        	// Fonts are read from fields of presentation.global: title and the button use one
        	// typeface, body1 and body3 the other.
        	body1.setTypeface(presentation.global.mindcalculatorgame);
        	body3.setTypeface(presentation.global.mindcalculatorgame);
        	aceptar.setTypeface(presentation.global.mindcalculatorfont);
 
	 }
	      	
		       
	    @Override 
	    public void onDestroy() {
	        super.onDestroy();
	        // Releasing the banner here ties its lifetime to the activity.
	        adView.destroy();
	    }	 
 
}
