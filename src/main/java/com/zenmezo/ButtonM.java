/*
 * A Button whose background drawable follows its enabled state: each constructor starts it on
 * button0, and setEnabled switches between button0 and button1.
 */
package com.zenmezo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class ButtonM extends Button {

	public ButtonM(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		 setBackgroundResource(R.drawable.button0);
		
		
	}

	public ButtonM(Context context, AttributeSet attrs) {
		super(context, attrs);

		 setBackgroundResource(R.drawable.button0);
		
		
	}
	public ButtonM(Context context) {
		super(context);

		 setBackgroundResource(R.drawable.button0);
		
		
	}

	

    /**
     * The superclass is called first so the enabled flag is updated. Then button0 is chosen for
     * true and button1 for false, and the drawable is reset even when the state does not change.
     */
    @Override
    public void setEnabled(boolean isEnabled) {
        super.setEnabled(isEnabled);
        if (isEnabled==true){
        setBackgroundResource(R.drawable.button0);
        }
        else{
        	setBackgroundResource(R.drawable.button1);	
        }

    }
    
    
   
    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);

    	
    }
    
   
    
    
}
