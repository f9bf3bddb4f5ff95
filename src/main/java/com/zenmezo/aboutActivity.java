/*
 * Shows the about screen. It inflates the about layout, puts an ad banner at the top of its root
 * LinearLayout and starts loading it. It then fills the first body text with the app's version,
 * makes links in the second body text tappable, and closes itself from the accept button. The
 * banner is kept in a field so that onDestroy can release it.
 */
package com.zenmezo;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class aboutActivity extends Activity {

	/**
	 * Reads versionName from this app's installed package info. If the package manager reports the
	 * name as not found, it returns an empty string so the about text can still be formatted.
	 */
	public String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(),0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
	}	
	private LinearLayout activityAbout;

	private AdView adView;

	 @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.about);	 
	        activityAbout = findViewById(R.id.activityAbout);	 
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
	            // Any size other than large or extra large, including an undefined size, falls
	            // through to the standard banner; both larger size classes get the full banner.
	            adView.setAdSize(AdSize.BANNER);
	        }
	        // Index 0 places the banner before the layout's existing children, so it appears
	        // first.
	        activityAbout.addView(adView, 0);
	        // Step 4 - Set up your ad request
	        AdRequest re = new AdRequest.Builder().build();
	        // Start loading the ad.
	        adView.loadAd(re);
	        
	        final Resources res = getResources();
	        
	  		TextView title = findViewById(R.id.title);
	        title.setTypeface(presentation.global.mindcalculatorfont);
	        
	        
    		TextView body1 = findViewById(R.id.body1);
    	
    		String app_ver = this.getVersionName();
    		
    		// about_text01 is used as a format pattern and receives the version name as its
    		// argument, which is empty when getVersionName fails.
    		body1.setText(String.format(res.getString(R.string.about_text01), app_ver));
	        
	        
	        
    		TextView body2 = findViewById(R.id.body2);
    		// Without a LinkMovementMethod, links in this TextView's text would render but not
    		// react to taps.
    		body2.setMovementMethod(LinkMovementMethod.getInstance());
    	
	        
	        
    		
    	 	Button aceptar = findViewById(R.id.aceptar);
    	
        	aceptar.setOnClickListener(new View.OnClickListener(){
            	@Override
            	public void onClick(View v) {
            		
            		finish();
            	}               	
            });		
        	
            body1.setTypeface(presentation.global.mindcalculatorgame);
            body2.setTypeface(presentation.global.mindcalculatorgame);
            aceptar.setTypeface(presentation.global.mindcalculatorfont);
 }
	      	
		       
	    @Override 
	    public void onDestroy() {
	        super.onDestroy();
	        // Releases the banner created in onCreate when the activity is torn down.
	        adView.destroy();
	    }	 
 
}
