/*
 * Broadcast receiver that opens LockScreen whenever the screen turns off while the LOCK
 * preference, default true, is set. Screen-on broadcasts are matched but do nothing.
 */
package com.example.ziplocker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class ScreenReceiver extends BroadcastReceiver
{

	public static boolean wasScreenOn = true;
	public static boolean islockscreen=false;
	
	@Override
	public void onReceive(Context context, Intent intent) 
	{
				
		if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF) && getlock(context) ) 
		{
			
			Intent i= new Intent(context, LockScreen.class );
			// NEW_TASK is required to start an activity from a receiver context; CLEAR_TASK clears
			// the task that LockScreen will be started in before it starts.
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			context.startActivity(i);
			
		}
		else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON))
		{
			
			
		}
	}
	
	
	
	 public boolean getlock(Context context)
		{
			SharedPreferences sharedPreferences=context.getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE);
			return sharedPreferences.getBoolean("LOCK",true);
		}

}
