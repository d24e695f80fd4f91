/*
 * Shows a fixed-landscape menu scene with five tappable images, each opening a different activity.
 * AndEngine calls onCreateEngineOptions, then onCreateResources, which loads the background into
 * an atlas and each image as its own texture, then onCreateScene, which opens the "level"
 * preferences and builds the scene in createQuestion. A press on the first two images also stores
 * 1 or 2 under "value", both as an intent extra and in those preferences. Every image and the back
 * key finish this activity before starting the next one.
 */
package com.torvoto.android.hundredchart;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.FPSLogger;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;

public class CountByActivities extends SimpleBaseGameActivity{
	/**
	 * Fixed virtual resolution that every position in this scene assumes. The background atlas is
	 * given the same size.
	 */
	private static final int CAMERA_WIDTH = 1042;
	private static final int CAMERA_HEIGHT = 590;
	public static final int CELL_WIDTH = 32;
	public static final int CELL_HEIGHT = 32;
	Camera mCamera;
	int count = 0,count1 = 1;
	Scene scene = null;
	TextureRegion mBgTexture;
	private BitmapTextureAtlas mBitmapTextureAtlas;
	NumberSprite countBy2Sprite,countBy3Sprite,countBy4Sprite,countBy5Sprite,countBy10Sprite;
	ITextureRegion  countBy2TextureRegion,countBy3TextureRegion,countBy4TextureRegion,countBy5TextureRegion,countBy10TextureRegion;
	/**
	 * Assigned in onCreateScene and read in createQuestion, so it is null until the engine reaches
	 * onCreateScene.
	 */
	SharedPreferences sharedpreferences;
	SharedPreferences.Editor editor;
	@Override
	public EngineOptions onCreateEngineOptions() 
	{
		// FillResolutionPolicy stretches this 1042x590 camera to fill the screen, so the aspect
		// ratio is not kept.
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
				new FillResolutionPolicy(), mCamera);
	}
	@Override
	protected void onCreateResources() 
	{
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// The atlas must be at least as large as menuback2.png placed at 0,0, or the region will
		// not fit.
		mBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
		mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, this, "menuback2.png", 0, 0);
		try
		{
			// BitmapTexture reads the asset through this opener, so a missing file shows up as an
			// IOException in the catch below and not at this line.
			ITexture countby2	= new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/countby2.png");
				}
			});

			ITexture countby3	= new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/countby3.png");
				}
			});
			
			ITexture countby4	= new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/countby4.png");
				}
			});
			
			ITexture countby5	= new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/countby5.png");
				}
			});
			
			ITexture countby10	= new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/countby10.png");
				}
			});
		

			// Each load sends the image to the GPU. It must happen before a region is drawn, and
			// it needs the sizes the constructors read from the opener.
			countby2.load();
			countby3.load();
			countby4.load();
			countby5.load();
			countby10.load();

			// Each region spans the whole of its texture, so an image's on-screen size follows its
			// file's pixel size.
			countBy2TextureRegion	= TextureRegionFactory.extractFromTexture(countby2);
			countBy3TextureRegion	= TextureRegionFactory.extractFromTexture(countby3);
			countBy4TextureRegion	= TextureRegionFactory.extractFromTexture(countby4);
			countBy5TextureRegion	= TextureRegionFactory.extractFromTexture(countby5);
			countBy10TextureRegion	= TextureRegionFactory.extractFromTexture(countby10);
			
			
			// Sits inside the try, so if any image above throws, the background atlas is never
			// loaded either.
			mBitmapTextureAtlas.load();
		}
		catch (IOException exp)
		{
			// The exception is only printed, and the scene is still built with whatever regions
			// were set before the failure.
			exp.printStackTrace();
		}
		}
	@Override
	protected Scene onCreateScene() 
	{
		mEngine.registerUpdateHandler(new FPSLogger());
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
			}
		});
		// Must be assigned before createQuestion, which calls edit() on it at once.
		sharedpreferences = getSharedPreferences("level", Context.MODE_PRIVATE);

		// Each call creates a new Scene and new sprites and replaces the scene field.
		return createQuestion();
	}

	private Scene createQuestion()
	{
		scene = new Scene();
		SpriteBackground bg = new SpriteBackground(new Sprite(0, 0, mBgTexture,getVertexBufferObjectManager()));
		scene.setBackground(bg);
		// One editor is shared by both handlers that write "value". Each of them commits right
		// after its put, so neither sees a half-written change.
		editor = sharedpreferences.edit();
	
		countBy2Sprite=new NumberSprite(1, false, 25,75 , countBy2TextureRegion, getVertexBufferObjectManager())
		{
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) 
			{
				// Acts only on the press. Returning true for every action, including move and up,
				// tells the scene this sprite has consumed the touch.
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
				{
					Intent i=new Intent(CountByActivities.this,CountByTwoNumbersActivity.class);
					// Stores 1 as an extra and under "value" in the "level" file, so the next
					// activity can read it either way. commit writes synchronously before the
					// activity switch.
					i.putExtra("value", 1);
					editor.putInt("value",1);
					editor.commit();
					// finish only marks this activity to close, so the startActivity that follows
					// still runs with a valid context.
					finish();
					startActivity(i);
				}
				return true;
			}
		};
		
		countBy3Sprite=new NumberSprite(1, false,25,420, countBy3TextureRegion, getVertexBufferObjectManager()){
			
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
				{
					Intent i=new Intent(CountByActivities.this,CountByThreeNumbersActivity1.class);
					// Same pattern as the first sprite, but it stores 2.
					i.putExtra("value", 2);
					editor.putInt("value",2);
					editor.commit();
					finish();
					startActivity(i);
				}
				return true;
			}
		};
		
		
		countBy4Sprite=new NumberSprite(2, false,366,229, countBy4TextureRegion, getVertexBufferObjectManager()){
			
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
				{
					// This handler and the two below write nothing to "value", so the stored
					// preference keeps whatever an earlier choice last put there.
					Intent i=new Intent(CountByActivities.this,CountByFourNumbersActivity1.class);
					finish();
					startActivity(i);
				}
				return true;
			}
		};
		
		countBy5Sprite=new NumberSprite(1, false, 684,75, countBy5TextureRegion, getVertexBufferObjectManager()){
			
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
				{
					Intent i=new Intent(CountByActivities.this,CountByFiveNumbersActivity.class);
					finish();
					startActivity(i);
				}
				return true;
			}
		};
		
		countBy10Sprite=new NumberSprite(1, false, 684,420, countBy10TextureRegion, getVertexBufferObjectManager()){
			
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
				{
					Intent i=new Intent(CountByActivities.this,CountByTenNumbersActivity.class);
					finish();
					startActivity(i);
				}
				return true;
			}
		};
		
		
		// attachChild makes the sprites drawn. The registerTouchArea calls below are separately
		// needed for onAreaTouched to be called at all.
		scene.attachChild(countBy2Sprite);
		scene.attachChild(countBy3Sprite);
		scene.attachChild(countBy4Sprite);
		scene.attachChild(countBy5Sprite);
		scene.attachChild(countBy10Sprite);
		
		scene.registerTouchArea(countBy2Sprite);
		scene.registerTouchArea(countBy3Sprite);
		scene.registerTouchArea(countBy4Sprite);
		scene.registerTouchArea(countBy5Sprite);
		scene.registerTouchArea(countBy10Sprite);
		return scene;
	}



	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back returns to MenuScreen and finishes this activity, so it does not stay on the back
		// stack.
		if (keyCode == event.KEYCODE_BACK) {
			Intent in=new Intent(this, MenuScreen.class);
			finish();
			startActivity(in);
		}

		if (keyCode == event.KEYCODE_HOME) {
			finish();

		}
		// Reached for every key, including back after it is handled above, so the base class still
		// sees each key event.
		return super.onKeyDown(keyCode, event);

	}
}
