/*
 * Main calculator screen: the user types an arithmetic expression, and the play button passes it
 * to generator.calcularcombinada, whose step-by-step text is shown below the input. onCreate also
 * places a banner ad at the top of the layout. It also prepares an interstitial ad that is
 * reloaded each time it is closed, so one is usually ready when play is pressed. The other icons
 * clear the input or open the help and about screens.
 */
package com.zenmezo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class combinedActivity extends Activity   {

	/**
	 * Created in onCreate. Both its close listener and the play button use it, so it exists before
	 * any click can arrive.
	 */
	InterstitialAd mInterstitialAd;

	/**
	 * Starts a fresh load for the interstitial. It is called once at startup and again after each
	 * ad is closed, so another ad is loading once the previous one is dismissed.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}
	
	private LinearLayout activityCombined;

	private AdView adView;

	 @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.combined);	 
	        activityCombined = findViewById(R.id.activityCombined);	 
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
	            adView.setAdSize(AdSize.BANNER);
	        }
	        activityCombined.addView(adView, 0);
	        // Step 4 - Set up your ad request
	        AdRequest re = new AdRequest.Builder().build();
	        // Start loading the ad.
	        adView.loadAd(re);
	 		mInterstitialAd = new InterstitialAd(this);

			mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

			mInterstitialAd.setAdListener(new AdListener() {
				  @Override
				  public void onAdClosed() {
			            requestNewInterstitial();

				  }
				});    

				requestNewInterstitial();
	        final Resources res = getResources();
	        final EditText editText1 = findViewById(R.id.editText1);
	        editText1.setHint(String.format(res.getString(R.string.enter_operation)));
    		final TextView body2 = findViewById(R.id.body2);
    		
			editText1.setTypeface(presentation.global.mindcalculatorgame);
			body2.setTypeface(presentation.global.mindcalculatorgame);

    		final ImageView editclean = findViewById(R.id.editclean);
        	editclean.setOnClickListener(new View.OnClickListener(){
            	@Override
            	public void onClick(View v) {
            		
            		// Clearing both fields and refocusing the input lets the user type a new
            		// expression right away.
            		editText1.setText("");
            		body2.setText("");
            		editText1.requestFocus();
            	}               	
            });		
         
    		ImageView edithelp = findViewById(R.id.edithelp);
        	edithelp.setOnClickListener(new View.OnClickListener(){
            	@Override
            	public void onClick(View v) {
					  Intent oIntent = new Intent(combinedActivity.this, helpActivity.class);
					  startActivity(oIntent);			

            	}               	
            });		
         
    		ImageView editabout = findViewById(R.id.editabout);
        	editabout.setOnClickListener(new View.OnClickListener(){
            	@Override
            	public void onClick(View v) {

					  Intent oIntent = new Intent(combinedActivity.this, aboutActivity.class);
					  startActivity(oIntent);			
            		

            	}               	
            });		
         
    		ImageView editplay = findViewById(R.id.editplay);
        	editplay.setOnClickListener(new View.OnClickListener(){
            	@Override
            	public void onClick(View v) {
            		try{
            			// The interstitial is shown only when its load has finished; otherwise the
            			// calculation runs without an ad.
            			if (mInterstitialAd.isLoaded()) {
            				mInterstitialAd.show();
            				
            			}
						
            			String text = editText1.getText().toString();
            			// Only text holding at least one of + - * : ^ is evaluated. Anything else,
            			// for example 12 alone, leaves the previous result untouched and shows no
            			// message.
            			if(text.indexOf("+")>-1 || text.indexOf("-")>-1 || text.indexOf("*")>-1 || text.indexOf(":")>-1 || text.indexOf("^")>-1){
	            			generator generator1 = new generator();	            			
	            			String steps = generator1.calcularcombinada(text);
							// The soft keyboard is hidden only after the steps were computed, so
							// an evaluation that throws keeps it open.
							InputMethodManager imm = (InputMethodManager) combinedActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(editText1.getWindowToken(), 0);						
							body2.setText(steps);
            			}
            		} catch (Exception e) {
						// Any exception from the generator, such as a number that fails to parse
						// or an unbalanced expression, ends up here as a short toast instead of
						// escaping the click handler.
						Toast toast1 = Toast.makeText(getApplicationContext(), "invalid operation", Toast.LENGTH_SHORT);
						toast1.show();        				
            		}  
            	}
            });		
         
         
	 }
		       
	    @Override 
	    public void onDestroy() {
	        super.onDestroy();
	        // Destroys the banner together with the activity.
	        adView.destroy();
	    }
}
