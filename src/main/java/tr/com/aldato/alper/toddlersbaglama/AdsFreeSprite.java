/*
 * A tappable sprite that needs two taps close together before it opens the store listing of
 * another package. The first tap shows a toast and records its time. A second tap within 3 seconds
 * calls goToMarket, which opens the store only when a network is active.
 */
package tr.com.aldato.alper.toddlersbaglama;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AdsFreeSprite extends Sprite {
	private Activity mActivity;
	/**
	 * Time in milliseconds of the last tap that showed the toast; it starts at 0, so the first tap
	 * always shows the toast.
	 */
	private long lastPress;

	public AdsFreeSprite(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager,
			Activity mActivity) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.mActivity = mActivity;
		
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

			// Every touch-down pulses the sprite 1 to 1.3 and back to 1 over 0.4 s.
			this.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.2f, 1.0f, 1.3f), new ScaleModifier(0.2f, 1.3f, 1.0f)));

			long now = System.currentTimeMillis();
			// Example: the toast shows at t=10000; a tap at 12000 differs by 2000 and opens the
			// store, while a tap at 13500 differs by 3500 and shows the toast again. The store
			// branch leaves lastPress unchanged, so any tap within 3 s of the toast opens the
			// store.
			if(now - lastPress > 3000) {
			
				// Posted to the UI thread, because the toast is built and shown there.
				mActivity.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						Toast.makeText(mActivity, "Press again for adsfree version", Toast.LENGTH_LONG).show();;
						
					}
				});
				lastPress = now;
			}
		    else {
		    	goToMarket();
		    }	

			return true;
		}
		else {
			
			// Other touch actions are not consumed.
			return false;
		}
		
	}
	private boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		// if no network is available networkInfo will be null
		if (networkInfo != null) {
			return true;
		}
		return false;
		}
	/**
	 * Tries the store app's URI scheme first and falls back to the web listing if no activity
	 * handles it; does nothing when no network is active.
	 */
	private void goToMarket() {
		if(isNetworkAvailable(mActivity)) {
			Uri uri = Uri.parse("market://details?id=tr.com.aldato.alper.toddlersbaglamaelite");
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT|
					Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
			try {
				mActivity.startActivity(goToMarket);
			} catch (ActivityNotFoundException e) {
				mActivity.startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("http://play.google.com/store/apps/details?id=tr.com.aldato.alper.toddlersbaglamaelite")));
			}
			
		}
		}
	}
