/*
 * A two-tile toggle for sustain. Each press flips GameResources.multiTouchPlay, swaps the tile
 * between 0 and 1 and shows a short toast. NotaSprite reads the flag to decide whether a new note
 * pauses the previous one.
 */
package tr.com.aldato.alper.toddlersbaglama;

import android.widget.Toast;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class LongPlayButton extends TiledSprite {

	public static final int MUTE = 0;
	public static final int UNMUTE = 1;

	public LongPlayButton(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, 
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);

	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		if(pSceneTouchEvent.isActionDown()) {
            // The flag and the tile flip together, so they stay matched only if tile 0 starts
            // paired with false, which pairs tile 1 with "Sustain On" and no pausing.
            GameResources.multiTouchPlay ^= true;
			if(this.getCurrentTileIndex() == 0) {
				this.setCurrentTileIndex(1);
				messages(UNMUTE);
				return true;
			}
			else {
				this.setCurrentTileIndex(0);
				messages(MUTE);
				return true;                    
			}
		}
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}

	/**
	 * Each toast is posted to the UI thread; values other than MUTE and UNMUTE show nothing.
	 */
	private void messages(int index) {
		if(index == MUTE) {          
			GameResources.activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
		
				Toast.makeText(GameResources.activity, "Sustain Off", Toast.LENGTH_SHORT).show();
				
			}
		});				
		}
		if(index == UNMUTE) {          
			GameResources.activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
		
				Toast.makeText(GameResources.activity, "Sustain On", Toast.LENGTH_SHORT).show();
				
			}
		});
		}
	}
}
