/*
 * Runs a single portrait screen that answers a tap with a random picture and sound. A tap on the
 * speak image hides the two prompt texts, wobbles the image, shows one of twenty answer drawables,
 * plays a sound and flips the view switcher to the answer side. While the sound plays, the image
 * is unclickable and the toggle is disabled. When the sound ends, the player's completion callback
 * releases it, re-enables the toggle and reveals the reset button, whose click flips back and
 * restores the prompt. The options menu opens store pages through view intents.
 */
package com.dalvavan.asktheass_free;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.ViewSwitcher;

import java.util.Random;

public class MainActivity extends Activity {
	/**
	 * Holds the player from the latest tap so onDestroy can reach it; each tap replaces it, and
	 * the completion callback receives and releases that same instance.
	 */
	MediaPlayer mp;
	/**
	 * Filled on every tap before use; its length matches the bound of nextInt(10), so any drawn
	 * index from 0 to 9 is in range.
	 */
	private int[] fartSounds = new int[10];
	/**
	 * Its length matches the bound of nextInt(20), so indices 0 to 19 are always in range.
	 */
	private int[] ansDraw = new int[20];
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
    	final TextView txt1 = (TextView) findViewById(R.id.textView1);
		final TextView txt2 = (TextView) findViewById(R.id.textView2);    	
    	final Button reset = (Button) findViewById(R.id.button1);
		final ImageView speak = (ImageView) findViewById(R.id.imageView1);
    	final ViewSwitcher switcher = (ViewSwitcher) findViewById(R.id.switcher);

		speak.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				txt1.setVisibility(View.INVISIBLE);
				txt2.setVisibility(View.INVISIBLE);
				v.startAnimation(AnimationUtils.loadAnimation(getBaseContext(), R.anim.wobble));
				Random randomGenerator = new Random();
				
				//Answers
				int randomInt = randomGenerator.nextInt(20);
				// The table is rebuilt on each tap with the same ids; a draw of 4, for example,
				// shows bignastyno.
				ansDraw[0] = R.drawable.shartyeah;
				ansDraw[1] = R.drawable.smellslikeayes;
				ansDraw[2] = R.drawable.whofarted;
				ansDraw[3] = R.drawable.eatmorebeans;
				ansDraw[4] = R.drawable.bignastyno;
				ansDraw[5] = R.drawable.yes;
				ansDraw[6] = R.drawable.shittersfull;
				ansDraw[7] = R.drawable.blowout;
				ansDraw[8] = R.drawable.cracksplitter;
				ansDraw[9] = R.drawable.doesntsmellgood;
				ansDraw[10] = R.drawable.gassiusassius;
				ansDraw[11] = R.drawable.noseisburning;
				ansDraw[12] = R.drawable.poof;
				ansDraw[13] = R.drawable.pullmyfinger;
				ansDraw[14] = R.drawable.smellogram;
				ansDraw[15] = R.drawable.smellslikely;
				ansDraw[16] = R.drawable.sulfur;
				ansDraw[17] = R.drawable.tharsheblows;
				ansDraw[18] = R.drawable.tooters;
				ansDraw[19] = R.drawable.underthunder;
				ImageView img = (ImageView) findViewById(R.id.imageView3);
				img.setImageResource(ansDraw[randomInt]);

				//Set view as unclickable
				speak.setClickable(false);
				//Play Fart Sounds
				int randomInt2 = randomGenerator.nextInt(10);
				// randomInt2 picks from these ten entries, so a draw of 0 plays fart and a draw of
				// 9 plays fart9.
				fartSounds[0] = R.raw.fart;
				fartSounds[1] = R.raw.fart1;
				fartSounds[2] = R.raw.fart2;
				fartSounds[3] = R.raw.fart3;
				fartSounds[4] = R.raw.fart4;
				fartSounds[5] = R.raw.fart5;
				fartSounds[6] = R.raw.fart6;
				fartSounds[7] = R.raw.fart7;
				fartSounds[8] = R.raw.fart8;
				fartSounds[9] = R.raw.fart9;
				
				final ToggleButton sbd = (ToggleButton) findViewById(R.id.toggleButton1);
				// The toggle is read before it is disabled, so its state at tap time decides the
				// sound; when checked, sbd plays and randomInt2 goes unused.
				boolean sbdCheck = sbd.isChecked();
				sbd.setEnabled(false);			
				if (sbdCheck)
				{
					mp = MediaPlayer.create(getBaseContext(),(R.raw.sbd));
				}
				else
				{
					mp = MediaPlayer.create(getBaseContext(),(fartSounds[randomInt2]));
				}
				// Playback starts before the switcher flips, and the completion listener is
				// attached right after, while the clip is still playing.
				mp.start();
        	
				//Switch Views
				switcher.showNext();
				
				//Check for completion of sound file, release when it is done playing.
				mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() 
				{
						@Override
						public void onCompletion(MediaPlayer mp) {
							mp.release();
							// Reset is only shown once the sound ends; each completion sets a
							// fresh click listener, which replaces the one from the previous
							// round.
							reset.setVisibility(View.VISIBLE);
							sbd.setEnabled(true);
							//Set up listener for the reset button
							reset.setOnClickListener(new View.OnClickListener() 
							{
								@Override
								public void onClick(View v) 
								{
									 // Undoes the tap: showPrevious returns the switcher to the
									 // prompt side, and hiding reset prevents a second flip before
									 // the next sound ends.
									 speak.setClickable(true);
									 txt1.setVisibility(View.VISIBLE);
									 txt2.setVisibility(View.VISIBLE);
								     switcher.showPrevious();
								     reset.setVisibility(View.INVISIBLE);
								}
							});	
				    	}
				});
			}
		});
    }

    @Override
    protected void onDestroy() {
        // A sound still playing is released with the screen; a second release does nothing.
        if (mp != null) mp.release();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) 
    {
        // Handle item selection
        switch (item.getItemId()) 
        {
        case R.id.rate_app:
    		Intent intent1 = new Intent(Intent.ACTION_VIEW);
    		intent1.setData(Uri.parse("market://details?id=com.dalvavan.asktheass_free"));
    		try {
    			startActivity(intent1);
    		} catch (ActivityNotFoundException e) {
    			// No store app is installed, so the item does nothing.
    		}
            // The item counts as handled whether or not a store app opened.
            return true;
        case R.id.item1:
    		Intent intent2 = new Intent(Intent.ACTION_VIEW);
    		intent2.setData(Uri.parse("market://search?q=pub:Example+Publisher"));
    		try {
    			startActivity(intent2);
    		} catch (ActivityNotFoundException e) {
    			// No store app is installed, so the item does nothing.
    		}
            return true;
        default:
            // Any other item is left to the default handling.
            return super.onOptionsItemSelected(item);
        }
    }
}
