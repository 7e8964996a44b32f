/*
 * A button that mirrors the whole scene horizontally on one press and back on the next, keeping
 * the current side in GameResources.turned. After it starts the 0.3 s scene animation, it flips
 * the textures of the first 23 listed sprites except index 14. It then mirrors the positions of
 * sprites 14 through 22 across an 800-unit width.
 */
package tr.com.aldato.alper.toddlersbaglama;

import android.app.Activity;

import java.util.List;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ChangeScreenSprite extends Sprite {

	private Activity mActivity;
	private Scene mScene;
	/**
	 * Must hold at least 23 sprites, since indexes 0 to 22 are used.
	 */
	private List<Sprite> mFlipSpriteList;

	public ChangeScreenSprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, 
			Activity mActivity, Scene scene, List<Sprite> mFlipSpriteList) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.mActivity = mActivity;
		this.mScene = scene;
		this.mFlipSpriteList = mFlipSpriteList;
	}
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()){
			if(!GameResources.turned) {	            	                           

				// The scene's X scale goes from 1 to -1 while its X moves from 0 to 800, both over
				// 0.3 s; the else branch runs the reverse.
				ParallelEntityModifier sParMod = new ParallelEntityModifier(new ScaleModifier(.3f, 1, -1, 1, 1),
						new MoveModifier(.3f, 0, 800, 0, 0));	    
				mScene.registerEntityModifier(sParMod);
				GameResources.turned = true;
				// ambiance turn
			}
			else {

				ParallelEntityModifier sParMod = new ParallelEntityModifier(new ScaleModifier(.3f, -1, 1, 1, 1),
						new MoveModifier(.3f, 800, 0, 0, 0));	    
				mScene.registerEntityModifier(sParMod);
				GameResources.turned = false;
				// ambiance not flip
			}
			//sprites directly flip
			for (int i = 0; i < 23; i ++) {
				if(i != 14)
					mFlipSpriteList.get(i).setFlippedHorizontal(GameResources.turned);
			}
			//mirror the positions of sprites 14 to 22
			for(int i = 0 ; i < 9 ; i++) {
				Sprite spr = mFlipSpriteList.get(i + 14);                                                
				// Example: x=100 and width 50 give 800-150=650, and applying it again gives 100,
				// so two presses restore the layout.
				float newX = 800f - (spr.getX() + spr.getWidth());
				spr.setPosition(newX, spr.getY());
			}
			return true;                
		}
		// Events other than touch-down fall through to the default handling.
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
