/*
 * Touch listener that turns a downward drag on LockScreen's image into frame changes and finishes
 * the activity at the last frame. It keeps only the eight frame ids itself. Touch positions,
 * deltas, zone edges, the layout and the image are fields of the LockScreen passed in, so imageset
 * must compute the edges before attaching it. Each move redraws the background from the vertical
 * distance since touch-down.
 */
package com.example.ziplocker;

import android.view.MotionEvent;
import android.view.View;

class ZipClick implements View.OnTouchListener {

	final LockScreen lockScreen;
	private final int fram1;
	private final int fram2;
	private final int fram3;
	private final int fram4;
	private final int fram5;
	private final int fram6;
	private final int fram7;
	private final int fram8;

	ZipClick(LockScreen lockScreen, int fram1, int fram2, int fram3,
			int fram4, int fram5, int fram6, int fram7, int fram8) {
		this.lockScreen = lockScreen;
		this.fram1=fram1;
		this.fram2=fram2;
		this.fram3=fram3;
		this.fram4=fram4;
		this.fram5=fram5;
		this.fram6=fram6;
		this.fram7=fram7;
		this.fram8=fram8;	
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent event) 
	{
		
		
		// Returning true below for every action keeps the view delivering the move and up events
		// of the same gesture.
		switch (event.getAction()) 
		{
		case MotionEvent.ACTION_DOWN:
			// The image is hidden while dragging so the background frames show; release restores
			// it unless deltaY ended in the last zone checked there.
			this.lockScreen.imageview.setVisibility(View.GONE);
            // Raw coordinates are relative to the screen, so hiding the view does not shift them.
            this.lockScreen.downX = (int) event.getRawX();
            this.lockScreen.downY = (int) event.getRawY();
            break;

        case MotionEvent.ACTION_MOVE:
            
        	this.lockScreen.moveX = (int) event.getRawX();
            this.lockScreen.moveY = (int) event.getRawY();

            this.lockScreen.deltaX = this.lockScreen.moveX - this.lockScreen.downX;
            this.lockScreen.deltaY = this.lockScreen.moveY - this.lockScreen.downY;

            // pick the zipper frame for the zone the finger has been dragged into
            this.lockScreen.relativelayout.setBackgroundDrawable(this.lockScreen.getResources().getDrawable(this.fram1));
            
            // With zoneSize 128, a deltaY of exactly 128 shows fram2, 300 falls in (256, 384] and
            // shows fram4, and 100 or any upward drag keeps the fram1 just set.
            if (this.lockScreen.deltaY == this.lockScreen.zoneEdge2)
            {
   		     this.lockScreen.relativelayout.setBackgroundDrawable(this.lockScreen.getResources().getDrawable(this.fram2)); 
   		    }
            if(this.lockScreen.deltaY > this.lockScreen.zoneEdge2 && this.lockScreen.deltaY <= this.lockScreen.zoneEdge3)
            {  
            	this.lockScreen.relativelayout.setBackgroundDrawable(this.lockScreen.getResources().getDrawable(this.fram3));
		    }
            if(this.lockScreen.deltaY > this.lockScreen.zoneEdge3 && this.lockScreen.deltaY <= this.lockScreen.zoneEdge4)
            {
            	this.lockScreen.relativelayout.setBackgroundDrawable(this.lockScreen.getResources().getDrawable(this.fram4));
		   	}
            if(this.lockScreen.deltaY > this.lockScreen.zoneEdge4 && this.lockScreen.deltaY <= this.lockScreen.zoneEdge5)
            {
            	this.lockScreen.relativelayout.setBackgroundDrawable(this.lockScreen.getResources().getDrawable(this.fram5));
 		  	}
            if(this.lockScreen.deltaY > this.lockScreen.zoneEdge5 && this.lockScreen.deltaY <= this.lockScreen.zoneEdge6)
            {
            	this.lockScreen.relativelayout.setBackgroundDrawable(this.lockScreen.getResources().getDrawable(this.fram6));
 		   	}
            if(this.lockScreen.deltaY > this.lockScreen.zoneEdge6 && this.lockScreen.deltaY <= this.lockScreen.zoneEdge7)
            {
            	this.lockScreen.relativelayout.setBackgroundDrawable(this.lockScreen.getResources().getDrawable(this.fram7));
		   	}
            // A deltaY from 769 to 896 with zoneSize 128 shows fram8 and finishes LockScreen.
            if(this.lockScreen.deltaY > this.lockScreen.zoneEdge7 && this.lockScreen.deltaY <= this.lockScreen.zoneEdge8)
            {
            	this.lockScreen.relativelayout.setBackgroundDrawable(this.lockScreen.getResources().getDrawable(this.fram8));
		    	this.lockScreen.finish();
            }
        
         break;

        
     case MotionEvent.ACTION_UP:
    	
    	 // Only a release with deltaY in (zoneEdge11, zoneEdge12], 1281 to 1408 with zoneSize 128,
    	 // keeps fram8; any other release shows the image again over fram1.
    	 if(this.lockScreen.deltaY > this.lockScreen.zoneEdge11 && this.lockScreen.deltaY <= this.lockScreen.zoneEdge12)
    	 {
         	this.lockScreen.relativelayout.setBackgroundDrawable(this.lockScreen.getResources().getDrawable(this.fram8));
    	 }
    	 else
    	 {
    		 this.lockScreen.imageview.setVisibility(View.VISIBLE);
    		 this.lockScreen.relativelayout.setBackgroundDrawable(this.lockScreen.getResources().getDrawable(this.fram1));
    	 } 
          break;

     default:
          break;
     }
     return true;
	}
}
