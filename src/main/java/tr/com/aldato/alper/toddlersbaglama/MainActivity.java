/*
 * Runs a landscape music screen with note keys. The activity sets up a game engine with an 800 by
 * 480 camera and a GL surface, and sizes the play area around an ad banner. It then builds the
 * game in a fixed chain of stages: startGameCreation passes holders through loadTexturesThenScene,
 * createScene and populateScene to onGameReady. Each stage casts the activity and the next holder
 * out of the one it receives, and it logs, without rethrowing, any failure of the next stage. The
 * flags paused, gameReady, createStarted and reloadPending, guarded by the activity's monitor,
 * decide whether a start request creates, reloads or waits. Lifecycle callbacks forward to the ad
 * view and the engine, and scene touches fill shared point lists in camera units.
 */
package tr.com.aldato.alper.toddlersbaglama;

import uitasks.PostedTask;

import helper.ActivityRunnable;
import app.helper.MixedHelper;
import helper.SharedData;
import helper.TaskHolder;

import app.tasks.RunnableDispatcher;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Point;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import org.andengine.engine.options.EngineOptions;

import app.main.RateAppSprite;
import app.main.CollisionSprite;
import app.main.LayoutListener;
import game.ResourceManager;
import app.main.GameState;
import app.main.ButtonSprite;

import menu.MenuLayer;
import menu.ToggleSprite;

import musicapp.MusicListScreen;
import musicapp.PlayScreen;
import musicapp.RecordScreen;
import musicapp.ClearScreen;

import engine.GameEngine;
import engine.UpdateLock;

import java.util.ArrayList;

import adsdk.BannerSize;
import adsdk.BannerView;

import adcontrol.AdController;
import atlas.ImageAtlas;
import atlasbuild.AtlasBuildException;
import atlasbuild.AtlasBuilder;
import background.SolidBackground;
import buffer.GpuBuffer;
import camera.GameCamera;
import color.ColorValue;
import holder.OptionsHolder;
import log.DebugLog;
import music.MusicRegistry;
import options.FeatureOption;
import render.SurfaceConfigChooser;
import render.SurfaceRenderer;
import scene.GameScene;
import sound.SoundRegistry;
import sprite.ImageSprite;
import support.DefaultHandler;
import textureopts.TextureSettings;
import input.TouchInput;
import timer.UpdateTicker;

import org.andengine.opengl.view.RenderSurfaceView;

import entity.EntityContainer;

public class MainActivity extends Activity {
	/**
	 * Set in setupEngine and set to null at the end of releaseEngine; resumeGame checks it for
	 * null.
	 */
	public GameEngine engine;
	/**
	 * Starts true in setupEngine. Only resumeGame clears it and pauseEngine sets it again, so the
	 * engine is paused at most once per resume.
	 */
	public boolean paused;
	/**
	 * Set by onGameReady once the scene is populated and cleared by markGameNotReady during
	 * teardown; resumes and reloads wait for it.
	 */
	public boolean gameReady;
	/**
	 * Set once by requestGameStart so the creation chain runs at most once; nothing in this class
	 * clears it.
	 */
	public boolean createStarted;
	/**
	 * Records a start request that arrived while creation was running; onGameReady consumes it
	 * with a single reload.
	 */
	public boolean reloadPending;
	public BannerView adView;
	public GameScene scene;
	/**
	 * Attached to the scene first in populateScene; nothing is added to it here.
	 */
	public final EntityContainer backLayer = new EntityContainer();
	/**
	 * Holds every note key sprite and the flip toggle.
	 */
	public final EntityContainer keyLayer = new EntityContainer();
	/**
	 * Wall-clock time of the last back press that showed the exit hint; zero until the first
	 * press.
	 */
	public long lastBackPressTime;
	public RateAppSprite leftControl;
	public ToggleSprite moreToggle;
	public PlayScreen playButton;
	public ClearScreen stopButton;
	public RecordScreen saveButton;
	public MusicListScreen listButton;
	/**
	 * Found in the activity_main layout in setupEngine; pauseEngine and resumeEngine forward to
	 * it.
	 */
	public RenderSurfaceView surfaceView;

	public final void setupEngine(final Bundle savedInstanceState) {
		// The platform onCreate runs here because the overridden onCreate delegates to this method
		// instead of calling super itself.
		super.onCreate(savedInstanceState);
		// The engine counts as paused until window focus arrives with the game ready; see
		// onWindowFocusChanged.
		paused = true;
		GameCamera camera = new GameCamera();
		// Fixed 800 by 480 camera space; every sprite position below and the touch scale factors
		// in onCreate use these units.
		camera.minX = 0.0f;
		camera.maxX = 800.0f;
		camera.minY = 0.0f;
		camera.maxY = 480.0f;
		EngineOptions gameConfig = new EngineOptions(new DefaultHandler(), camera);
		OptionsHolder audioOptions = gameConfig.audioOptions;
		((FeatureOption) audioOptions.primary).enabled = true;
		((FeatureOption) audioOptions.secondary).enabled = true;
		gameConfig.touchOptions.enabled = true;
		gameConfig.renderOptions.enabled = true;
		(engine = new GameEngine(gameConfig)).updateThread.start();
		final Window window = getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		// Android requires window features to be requested before content is set, so this must
		// stay above setContentView.
		window.requestFeature(Window.FEATURE_NO_TITLE);
		OptionsHolder engineAudio = engine.options.audioOptions;
		// When either audio option is on, the hardware volume keys adjust music volume.
		if (((FeatureOption) engineAudio.primary).enabled || ((FeatureOption) engineAudio.secondary).enabled) {
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
		}
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		super.setContentView(R.layout.activity_main);
		surfaceView = this.findViewById(R.id.SurfaceViewId);
		// Keeps a chooser already on the view and only creates one when none is set; that same
		// chooser also goes to the renderer.
		if (surfaceView.configChooser == null) {
			surfaceView.configChooser = new SurfaceConfigChooser();
		}
		surfaceView.setEGLConfigChooser(surfaceView.configChooser);
		// The engine is the view's touch listener, so raw touches reach it directly; the renderer
		// gets the engine and this activity.
		surfaceView.setOnTouchListener(engine);
		surfaceView.renderer = new SurfaceRenderer(engine, surfaceView.configChooser, this);
		surfaceView.setRenderer(surfaceView.renderer);
	}

	public final synchronized void startGameCreation() {
		// Builds the chain back to front: the last stage's holder is made first so each earlier
		// holder can carry it.
		TaskHolder gameReadyStep = new TaskHolder(28, this);
		MixedHelper populateStep = new MixedHelper(gameReadyStep, this, 12, false);
		OptionsHolder sceneStep = new OptionsHolder(this, populateStep, 13, false);
		try {
			// A failure that escapes texture loading is logged here; onGameReady then never runs
			// and gameReady stays false.
			loadTexturesThenScene(sceneStep);
		} catch (final Throwable t) {
			DebugLog.error(this.getClass().getSimpleName() + ".onCreateGame failed. @(Thread: '" +  Thread.currentThread().getName() + "')", t);
		}
	}

	public final void loadTexturesThenScene(final OptionsHolder taskHolder) {
		// Publishes the activity and engine statically and marks the scene not ready before any
		// resource is loaded.
		GameState.sceneReady = false;
		GameState.mainActivity = this;
		GameState.engine = this.engine;
		final ResourceManager resourceManager = ResourceManager.getInstance();
		final GameEngine engine = this.engine;
		// Holds the shared resource manager's lock while its texture fields are filled, so other
		// code locking on it never sees a half-filled set.
		synchronized (resourceManager) {
			AdController.setAssetBasePath("gfx/");
			// All eight images share one 1024 by 1024 atlas and must fit once the builder below
			// packs them.
			ImageAtlas atlas = new ImageAtlas(engine.textureManager, 1024, 1024, TextureSettings.standard);
			resourceManager.adsFreeTexture = AdController.createFromAsset(atlas, this, "adsfree.png");
			resourceManager.backgroundTexture = AdController.createFromAsset(atlas, this, "xylophone.png");
			resourceManager.moreTexture = AdController.createFromAsset(atlas, this, "more.png");
			resourceManager.playTexture = AdController.createFromAsset(atlas, this, "play.png");
			resourceManager.stopTexture = AdController.createFromAsset(atlas, this, "stop.png");
			resourceManager.recordTexture = AdController.createFromAsset(atlas, this, "record.png");
			resourceManager.saveTexture = AdController.createFromAsset(atlas, this, "save.png");
			resourceManager.listTexture = AdController.createFromAsset(atlas, this, "list.png");
			try {
				// A build failure is only printed, and the atlas is still loaded below.
				atlas.build(new AtlasBuilder(1, 1, 1));
			} catch (AtlasBuildException e) {
				e.printStackTrace();
			}
			atlas.load();
		}
		// These loaders run after the lock is released, each on its own singleton.
		ResourceManager.getInstance().loadTextures(this.engine, this);
		ResourceManager.getInstance().loadSounds(this.engine, this);
		ResourceManager.getInstance().loadMusic(this.engine, this);
		SharedData.getInstance().loadSoundEffects(this.engine, this);
		SharedData.getInstance().loadVoices(this.engine, this);
		// The holder built in startGameCreation carries the activity and the createScene stage's
		// holder.
		final MainActivity activity = (MainActivity) taskHolder.primary;
		try {
			activity.createScene((MixedHelper) taskHolder.secondary);
		} catch (final Throwable t) {
			DebugLog.error(activity.getClass().getSimpleName() + ".onCreateScene failed. @(Thread: '" +  Thread.currentThread().getName() + "')", t);
		}
	}

	public final void createScene(final MixedHelper helper) {
		// Resets shared state for a new scene: not flipped, sustain on and not finished;
		// onBackPressed ignores presses while finished is set.
		GameState.flipped = false;
		GameState.sustain = true;
		GameState.finished = false;
		this.scene = new GameScene();
		this.scene.touchesEnabled = false;
		this.scene.activity = this;
		this.scene.background = new SolidBackground(ColorValue.DEFAULT_COLOR);
		this.scene.backgroundEnabled = true;
		// Full-screen backdrop at the camera origin, attached before the layers and controls that
		// populateScene adds.
		final ImageSprite backdrop = new ImageSprite(0.0f, 0.0f, ResourceManager.getInstance().backgroundTexture, this.engine.helper);
		this.scene.attachChild(backdrop);
		final MainActivity activity = (MainActivity) helper.primary;
		// The engine gets the scene before populating, so it is already current when the controls
		// are added.
		activity.engine.scene = this.scene;
		try {
			activity.populateScene((TaskHolder) helper.secondary);
		} catch (final Throwable t) {
			DebugLog.error(activity.getClass().getSimpleName() + ".onPopulateScene failed. @(Thread: '" +  Thread.currentThread().getName() + "')", t);
		}
	}

	public final void releaseEngine() {
		// Runs the platform onDestroy first, then tears the engine down.
		super.onDestroy();
		GameEngine engine = this.engine;
		// Flags destruction and stops the update loop under the engine lock, waking any waiter on
		// its condition before the join below.
		engine.lock.lock();
		try {
			engine.destroyed = true;
			final UpdateLock lock = engine.lock;
			lock.running.set(false);
			lock.condition.signalAll();
		} finally {
			engine.lock.unlock();
		}
		try {
			// Blocks until the update thread ends; if this thread is interrupted while waiting,
			// the update thread is interrupted instead of awaited.
			engine.updateThread.join();
		} catch (final InterruptedException e) {
			DebugLog.error("Could not join UpdateThread.", e);
			DebugLog.warning("Trying to manually interrupt UpdateThread.");
			engine.updateThread.interrupt();
		}
		// Invalidate every buffer object so it has to be created again
		final MixedHelper bufferManager = engine.helper;
		synchronized (bufferManager) {
			ArrayList buffers = (ArrayList) bufferManager.secondary;
			for (int i = buffers.size() - 1; i >= 0; i--) {
				GpuBuffer buffer = (GpuBuffer) buffers.get(i);
				buffer.id = -1;
				buffer.dirty = true;
			}
			// The list is emptied after the loop, so the manager tracks no buffer until one is
			// created again.
			buffers.clear();
		}
		// The texture, font and bitmap managers are released here, whereas reloadResources reloads
		// them.
		engine.textureManager.release();
		engine.fontManager.release();
		engine.bitmapManager.release();
		try {
			// An IllegalStateException from releaseAudio is logged, so teardown still marks the
			// game not ready and drops the engine.
			releaseAudio();
		} catch (final Throwable t) {
			DebugLog.error(this.getClass().getSimpleName() + ".onDestroyResources failed. @(Thread: '" +  Thread.currentThread().getName() + "')", t);
		}
		markGameNotReady();
		// From here on, resumeGame skips the engine because of this null.
		this.engine = null;
	}

	public final void releaseAudio() {
		// Each enabled audio option requires its manager. A null manager throws, while a disabled
		// option is skipped even if its manager exists.
		if (((FeatureOption) this.engine.options.audioOptions.primary).enabled) {
			final MusicRegistry musicManager = this.engine.musicManager;
			if (musicManager == null) {
				throw new IllegalStateException("To enable the MusicManager, check the EngineOptions!");
			}
			musicManager.releaseAll();
		}
		if (((FeatureOption) this.engine.options.audioOptions.secondary).enabled) {
			final SoundRegistry soundManager = this.engine.soundManager;
			if (soundManager == null) {
				throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
			}
			soundManager.releaseAll();
		}
	}

	/**
	 * Runs at the end of populateScene. A start requested during creation is served here with one
	 * reload, and the flag is cleared first, so a failing reload is not retried.
	 */
	public final synchronized void onGameReady() {
		this.gameReady = true;
		if (this.reloadPending) {
			this.reloadPending = false;
			try {
				reloadResources();
			} catch (final Throwable t) {
				DebugLog.error(this.getClass().getSimpleName() + ".onReloadResources failed. @(Thread: '" +  Thread.currentThread().getName() + "')", t);
			}
		}
	}

	public final synchronized void markGameNotReady() {
		this.gameReady = false;
	}

	public final void pauseEngine() {
		super.onPause();
		// The surface is always paused, but the engine only when it was running, so repeated
		// pauses don't call engine.pause twice.
		this.surfaceView.onPause();
		if (!this.paused) {
			// The flag and the engine pause change together under the activity's monitor, the same
			// lock resumeGame holds.
			synchronized (this) {
				this.paused = true;
				this.engine.pause();
			}
		}
	}

	public final void populateScene(final TaskHolder taskHolder) {
		this.scene.attachChild(this.backLayer);
		this.scene.attachChild(this.keyLayer);
		this.scene.inTransition = true;
		// Fourteen note keys, each getting its index for both numeric arguments. The nine at y 267
		// run from x 4 to 724 about 90 units apart, and the five at y 200 sit about 156 units
		// apart.
		GameState.sprites[0] = new CollisionSprite(4, 267, 0, 0, this.engine);
		GameState.sprites[1] = new CollisionSprite(95, 267, 1, 1, this.engine);
		GameState.sprites[2] = new CollisionSprite(184, 267, 2, 2, this.engine);
		GameState.sprites[3] = new CollisionSprite(275, 267, 3, 3, this.engine);
		GameState.sprites[4] = new CollisionSprite(365, 267, 4, 4, this.engine);
		GameState.sprites[5] = new CollisionSprite(454, 267, 5, 5, this.engine);
		GameState.sprites[6] = new CollisionSprite(544, 267, 6, 6, this.engine);
		GameState.sprites[7] = new CollisionSprite(634, 267, 7, 7, this.engine);
		GameState.sprites[8] = new CollisionSprite(724, 267, 8, 8, this.engine);
		GameState.sprites[9] = new CollisionSprite(10, 200, 9, 9, this.engine);
		GameState.sprites[10] = new CollisionSprite(166, 200, 10, 10, this.engine);
		GameState.sprites[11] = new CollisionSprite(322, 200, 11, 11, this.engine);
		GameState.sprites[12] = new CollisionSprite(634, 200, 12, 12, this.engine);
		GameState.sprites[13] = new CollisionSprite(478, 200, 13, 13, this.engine);
		final ArrayList list = new ArrayList();
		final ArrayList toolbarControls = new ArrayList();
		// Each key goes into keyLayer, becomes a touch area and joins the list the flip toggle
		// controls.
		for (int i = 0; i < GameState.sprites.length; ++i) {
			this.keyLayer.attachChild(GameState.sprites[i]);
			this.scene.registerTouchArea(GameState.sprites[i]);
			list.add(GameState.sprites[i]);
		}
		// The sustain button uses index 0 and sits directly on the scene, not in keyLayer.
		final ButtonSprite sustainButton = new ButtonSprite(ResourceManager.getInstance().buttonTexture, this.engine.helper);
		sustainButton.index = 0;
		this.scene.registerTouchArea(sustainButton);
		this.scene.attachChild(sustainButton);
		final MixedHelper helper = this.engine.helper;
		final GameScene gameScene = this.scene;
		final MenuLayer menu = new MenuLayer();
		menu.helper = helper;
		menu.scene = gameScene;
		menu.activity = this;
		menu.attachChild(new ImageSprite(0.0f, 0.0f, SharedData.getInstance().menuBackgroundTexture, helper));
		// The menu's own toggle at x 730 is switched to its flipped look at once; it is attached
		// to the menu but registered as a touch area on the game scene.
		final ToggleSprite menuToggle = new ToggleSprite(730.0f, 3.0f, SharedData.getInstance().menuToggleTexture, helper, 0);
		menuToggle.scene = gameScene;
		menuToggle.controls = toolbarControls;
		menuToggle.target = menu;
		if (!menuToggle.flipped) {
			menuToggle.flipped = true;
			menuToggle.updateAppearance();
		}
		menu.attachChild(menuToggle);
		gameScene.registerTouchArea(menuToggle);
	    final ButtonSprite[] musicListButtons = new ButtonSprite[8];
	    for (int j = 0; j < musicListButtons.length; ++j) {
	        // Eight music list slots in two rows of four. x is 10, 210, 410 or 610 for j%4 from 0
	        // to 3, and y is 60 for slots 0 to 3 and 260 for slots 4 to 7.
	        if (j < 4) {
	            musicListButtons[j] = new ButtonSprite(j % 4 * 200 + 10, 60.0f, j, menu.helper, menu.activity);
	        }
	        else {
	            musicListButtons[j] = new ButtonSprite(j % 4 * 200 + 10, 260.0f, j, menu.helper, menu.activity);
	        }
	        menu.attachChild(musicListButtons[j]);
	        menu.scene.registerTouchArea(musicListButtons[j]);
	    }
		// The toolbar runs along the top at y 3 to 5: play at 155, record 210, stop 265, save 330,
		// list 385, this control 500, more 563.
		this.leftControl = new RateAppSprite(500.0f, 3.0f, ResourceManager.getInstance().adsFreeTexture, this.engine.helper);
		this.leftControl.activity = this;
		final ToggleSprite moreToggle = new ToggleSprite(563.0f, 3.0f, ResourceManager.getInstance().moreTexture, this.engine.helper, 1);
		moreToggle.target = menu;
		moreToggle.controls = toolbarControls;
		moreToggle.scene = this.scene;
		this.moreToggle = moreToggle;
		this.playButton = new PlayScreen(155, 5.0f, ResourceManager.getInstance().playTexture, this.engine.helper);
		this.playButton.position = 0L;
		this.playButton.sequence = null;
		this.playButton.activity = this;
		// The record button is kept in GameState rather than a field. Record and save share the
		// RecordScreen type and differ by the last argument, 0 or 1.
		GameState.recordButton = new RecordScreen(210, 5.0f, ResourceManager.getInstance().recordTexture, this.engine.helper, 0);
		GameState.recordButton.sequence = null;
		GameState.recordButton.activity = this;
		this.stopButton = new ClearScreen(265, 5.0f, ResourceManager.getInstance().stopTexture, this.engine.helper);
		this.stopButton.sequence = null;
		this.saveButton = new RecordScreen(330, 5.0f, ResourceManager.getInstance().saveTexture, this.engine.helper, 1);
		this.saveButton.sequence = null;
		this.saveButton.activity = this;
		this.listButton = new MusicListScreen(385, 5.0f, ResourceManager.getInstance().listTexture, this.engine.helper);
		this.listButton.sequence = null;
		this.listButton.entries = new ArrayList<>();
		this.listButton.activity = this;
		final ToggleSprite flipToggle = new ToggleSprite(5.0f, 5.0f, ResourceManager.getInstance().iconTexture, this.engine.helper, 2);
		flipToggle.target = this;
		flipToggle.scene = this.scene;
		// flipToggle controls every note sprite plus every toolbar control; both menu toggles share
		// toolbarControls instead.
		flipToggle.controls = list;
		list.add(flipToggle);
		list.add(moreToggle);
		list.add(leftControl);
		list.add(sustainButton);
		list.add(playButton);
		list.add(GameState.recordButton);
		list.add(stopButton);
		list.add(saveButton);
		list.add(listButton);
		this.scene.registerTouchArea(flipToggle);
		// The flip toggle is drawn rotated 180 degrees.
		flipToggle.rotation = 180.0f;
		flipToggle.fixedX = true;
		flipToggle.fixedY = true;
		toolbarControls.add(leftControl);
		toolbarControls.add(moreToggle);
		toolbarControls.add(sustainButton);
		toolbarControls.add(flipToggle);
		toolbarControls.add(playButton);
		toolbarControls.add(stopButton);
		toolbarControls.add(saveButton);
		toolbarControls.add(listButton);
		toolbarControls.add(GameState.recordButton);
		// Unlike the other toolbar controls, the flip toggle sits in keyLayer, while its touch
		// area is still on the scene.
		this.keyLayer.attachChild(flipToggle);
		this.scene.registerTouchArea(leftControl);
		this.scene.attachChild(leftControl);
		this.scene.registerTouchArea(moreToggle);
		this.scene.attachChild(moreToggle);
		this.scene.registerTouchArea(playButton);
		this.scene.attachChild(playButton);
		this.scene.registerTouchArea(GameState.recordButton);
		this.scene.attachChild(GameState.recordButton);
		this.scene.registerTouchArea(stopButton);
		this.scene.attachChild(stopButton);
		this.scene.registerTouchArea(saveButton);
		this.scene.attachChild(saveButton);
		this.scene.registerTouchArea(listButton);
		this.scene.attachChild(listButton);
		// The menu starts hidden, one screen width to the left
		menu.offsetX = -800.0f;
		menu.offsetY = 0.0f;
		menu.fixedX = true;
		menu.fixedY = true;
		// It is also made invisible; both menu toggles hold it as their target.
		menu.visible = false;
		this.scene.attachChild(menu);
		// Adds an update ticker to the engine each time the scene is populated.
		this.engine.updateHandlers.add(new UpdateTicker(new DefaultHandler()));
		// The holder made first in startGameCreation carries the activity whose onGameReady ends
		// the chain.
		final MainActivity activity = (MainActivity) taskHolder.target;
		try {
			activity.onGameReady();
		} catch (final Throwable t) {
			DebugLog.error(activity.getClass().getSimpleName() + ".onGameCreated failed. @(Thread: '" +  Thread.currentThread().getName() + "')", t);
		}
		// After the game is marked ready, a task for the activity is posted to the UI thread.
		activity.runOnUiThread(new PostedTask(21, activity));
	}

	public final void reloadResources() {
		// Same buffer invalidation as releaseEngine, but the managers are reloaded instead of
		// released, so the engine stays alive.
		final GameEngine engine = this.engine;
		// Invalidate every buffer object so it has to be created again
		final MixedHelper bufferManager = engine.helper;
		synchronized (bufferManager) {
			ArrayList buffers = (ArrayList) bufferManager.secondary;
			for (int i = buffers.size() - 1; i >= 0; i--) {
				GpuBuffer buffer = (GpuBuffer) buffers.get(i);
				buffer.id = -1;
				buffer.dirty = true;
			}
			buffers.clear();
		}
		engine.textureManager.reload();
		engine.fontManager.reload();
		engine.bitmapManager.reload();
	}

	public final synchronized void resumeEngine() {
		super.onResume();
		// Keeps the screen on while shown; the game itself resumes only on window focus, in
		// onWindowFocusChanged.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		this.surfaceView.onResume();
	}

	/**
	 * Chooses a banner size in dp. The width is the display width in dp, and the height follows
	 * the width band below, limited to 15% of the screen height and to 90, and never under 50.
	 */
	public final BannerSize computeAdSize() {
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		Point outSize = new Point();
		display.getSize(outSize);
		float density = Resources.getSystem().getDisplayMetrics().density;
		// Example: a 1280 pixel wide display at density 2 gives adWidth 640.
		int adWidth = (int)(outSize.x / density);
		Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
		DisplayMetrics displayMetrics;
		int screenHeight;
		if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
				&& resources.getConfiguration() != null) {
			screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
		} else {
			screenHeight = -1;
		}
		BannerSize size;
		if (screenHeight == -1) {
			size = BannerSize.fallbackSize;
		} else {
			int maxHeight;
			// Width bands: above 655 scales 728x90, 633 to 655 gives 81, 527 to 632 scales 468x60,
			// 433 to 526 gives 68, and anything else scales 320x50. For example, 800 gives
			// round(98.9) = 99 and 640 gives 81.
			if (adWidth > 655) {
				maxHeight = Math.round(adWidth / 728f * 90);
			} else if (adWidth > 632) {
				maxHeight = 81;
			} else if (adWidth > 526) {
				maxHeight = Math.round(adWidth / 468f * 60);
			} else if (adWidth > 432) {
				maxHeight = 68;
			} else {
				maxHeight = Math.round(adWidth / 320f * 50);
			}
			// The banner may take at most 15% of the screen height, capped at 90dp
			int maxHeightPercentage = Math.min(90, Math.round(screenHeight * 0.15f));
			// With adWidth 640 and a 720 pixel tall screen at density 2 (360 dp), 15% is 54, so
			// the height is max(min(81, 54), 50) = 54.
			int adHeight = Math.max(Math.min(maxHeight, maxHeightPercentage), 50);
			size = new BannerSize(adWidth, adHeight);
		}
		// Both the computed size and the fallback size are flagged adaptive.
		size.adaptive = true;
		return size;
	}

	@Override
	public final void onBackPressed() {
		// Back is ignored entirely while the game is finished.
		if (GameState.finished) {
			return;
		}
		long currentTime = System.currentTimeMillis();
		// A press more than 3000 ms after the last hint shows the hint again; a press within 3000
		// ms, inclusive, exits through the platform back handling.
		if (currentTime - lastBackPressTime > 3000) {
			Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_LONG).show();
			lastBackPressTime = currentTime;
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		setupEngine(savedInstanceState);
		ResourceManager.getInstance();
		LinearLayout adViewLayout = findViewById(R.id.adViewLayout);
		if (adViewLayout != null) {
			// On API 30 and above the layout is adjusted from a global layout listener; below
			// that, its padding is zeroed.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				adViewLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(0, adViewLayout));
			} else {
				adViewLayout.setPadding(0, 0, 0, 0);
			}
		}
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		Point outSize = new Point();
		display.getSize(outSize);
		BannerSize adSize = computeAdSize();
		// Banner height plus a 5 dp margin, converted to pixels with each part truncated: 54 dp at
		// density 2 gives 108 + 10 = 118.
		int adHeight = (int) (adSize.height * Resources.getSystem().getDisplayMetrics().density) + (int) (5 * Resources.getSystem().getDisplayMetrics().density);
		// Scale factors from screen pixels to the 800x480 camera, excluding the banner area
		GameState.cellWidth = 800.0f / outSize.x;
		// Example: a 1280 by 720 display with a 118 pixel band gives cellWidth 800/1280 = 0.625
		// and cellHeight 480/602, about 0.797.
		GameState.cellHeight = 480.0f / (outSize.y - adHeight);
		// Work continues on a new background thread running a dispatcher made for this activity.
		new Thread(new RunnableDispatcher(7, this)).start();
	}

	@Override
	public final void onDestroy(){
		// The ad view is destroyed before the engine; it is null if no banner was set.
		if (adView != null) {
			adView.destroy();
		}
		releaseEngine();
	}

	@Override
	public final void onPause() {
		if (adView != null) {
			this.adView.pause();
		}
		pauseEngine();
	}

	@Override
	public final void onResume() {
		resumeEngine();
		if (this.adView != null) {
			this.adView.resume();
		}
	}

	/**
	 * Counts every click. Save, list, a third click or a pending show ask for an interstitial. If
	 * one is loaded, the counters reset and the action is handed, wrapped, to a UI-thread task
	 * instead of running here; otherwise the show stays pending and the action runs at once.
	 */
	public static void runAction(MainActivity activity, String buttonName, Runnable runnable) {
		AdController.clickCount++;
		Log.d("Reklam", "Button clicked: " + buttonName + ", Total clicks: " + AdController.clickCount + ", Should show pending: " + AdController.pendingShow);
		// Example: clicks on other buttons run directly while the count is 1 or 2; the third click
		// meets clickCount >= 3.
		if (buttonName.equals("save") || buttonName.equals("list") || AdController.clickCount >= 3 || AdController.pendingShow) {
			if (interstitial.InterstitialSlot.ad != null) {
				AdController.pendingShow = false;
				AdController.clickCount = 0;
				Log.d("Reklam", "Interstitial ad will be shown, counters reset");
				activity.runOnUiThread(new ActivityRunnable(5, activity, new RunnableDispatcher(8, runnable)));
				return;
			} else {
				// With no ad loaded, the next click on any button tries again, and the counter
				// keeps growing.
				AdController.pendingShow = true;
				Log.d("Reklam", "Interstitial ad not ready, will retry on next click");
			}
		}
		runnable.run();
	}

	@Override
	public final synchronized void onWindowFocusChanged(final boolean focussed) {
		super.onWindowFocusChanged(focussed);
		if (focussed) {
			// Resumes only once the game is built; a focus gain before onGameReady leaves it
			// paused.
			if (this.paused && this.gameReady) {
				resumeGame();
			}
		}
	}

	/**
	 * Every touch no area took: the touch points are rebuilt from all pointers still down, in
	 * camera units (mirrored while the screen is flipped), for the note keys to poll.
	 */
	public final boolean onSceneTouchEvent(final GameScene scene, final TouchInput touch) {
		final MotionEvent event = touch.motionEvent;
		final int action = event.getActionMasked();
		// The lists are rebuilt from scratch on each event, so they only describe the pointers
		// down right now.
		GameState.pointX.clear();
		GameState.pointY.clear();
		// On the last pointer's up or a cancel, the lists stay empty, so no point remains.
		if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
			for (int p = 0; p < event.getPointerCount(); p++) {
				// On a secondary pointer's up, that pointer is still in the event, so its index is
				// skipped.
				if (action != MotionEvent.ACTION_POINTER_UP || p != event.getActionIndex()) {
					final float x = event.getX(p) * GameState.cellWidth;
					// Example: with cellWidth 0.625, pixel x 100 gives 62.5, stored as 737.5 while
					// flipped.
					GameState.pointX.add(GameState.flipped ? 800.0f - x : x);
					GameState.pointY.add(event.getY(p) * GameState.cellHeight);
				}
			}
		}
		// Always consumes the event.
		return true;
	}

	public final synchronized void resumeGame() {
		// The engine may already be null after releaseEngine; in that case only the flag changes.
		if (this.engine != null) {
			this.engine.resume();
		}
		this.paused = false;
	}

	public final synchronized void requestGameStart() {
		// Three cases: if the game is already built, reload and resume if paused; if creation is
		// under way, remember a reload for onGameReady; otherwise start creation once.
		if(this.gameReady){
			reloadResources();
			if (this.paused && this.gameReady) {
				resumeGame();
			}
		} else if (this.createStarted) {
			this.reloadPending = true;
		} else {
			this.createStarted = true;
			startGameCreation();
		}
	}
}
