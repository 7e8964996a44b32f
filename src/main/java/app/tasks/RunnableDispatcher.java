/*
 * Runs one of many unrelated small jobs picked by the integer taskType, and obj holds the one
 * object that job works on. Each case casts obj to its own expected type, so a mismatched pair
 * fails with ClassCastException only when run is called. The jobs cover emoji font metadata
 * loading, keyboard and widget refreshes, ad setup and ad counters, process lifecycle pause and
 * stop events, side sheet settling, one frame of spring animation, and game actions such as
 * sustain, mirroring, playback and recording. Several cases pass further work on through
 * runOnUiThread, frame callbacks or engine update handlers, and many read or write shared static
 * GameState and AdController fields.
 */
package app.tasks;

import org.andengine.entity.modifier.SequenceEntityModifier;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import ads.AdManager;

import adcontrol.AdController;

import adsdk.BannerRequest;
import adsdk.BannerSize;
import adsdk.BannerView;
import adsdk.RequestBuilder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.main.ButtonSprite;
import app.main.GameState;
import app.main.MainActivityCallback;
import app.main.SustainToast;

import callbacks.TaskCallback;

import collection.SimpleMap;

import com.google.android.gms.ads.MobileAds;
import androidx.emoji2.text.MetadataRepo;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import compat.ListenerHolder;

import contextutil.ContextHelper;

import drag.DragHelper;

import emoji.FontMetadataLoader;

import emojidata.MetadataList;

import endicon.DropdownIconDelegate;
import endicon.IconDelegate;

import entities.Entity;

import fontprovider.FontHelper;
import fontprovider.FontHelperHolder;

import fonts.FontResult;

import frames.FrameCallbackAdapter;

import graphics.RgbaColor;

import handlers.TimerHandler;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;

import metadata.MetadataReader;

import modifiers.ColorModifier;
import modifiers.LoopModifier;
import modifiers.Modifier;
import modifiers.ParallelModifier;
import modifiers.SequenceModifier;
import modifiers.ValueModifier;

import musicapp.MusicEntry;
import musicapp.MusicListScreen;
import musicapp.PlayScreen;
import musicapp.RecordScreen;

import physics.MotionState;

import menu.ToggleSprite;

import sprites.Sprite;

import springs.AnimationLoop;
import springs.ScaleListener;
import springs.Spring;
import springs.SpringParams;

import support.EmojiSupport;

import tr.com.aldato.alper.toddlersbaglama.MainActivity;
import tr.com.aldato.alper.toddlersbaglama.R;

import typeface.TypefaceHelper;

import uitasks.PostedTask;

public final class RunnableDispatcher implements Runnable {
    /**
     * Chooses the case in run. Any value with no case of its own falls to default, which expects
     * obj to be a FontHelperHolder.
     */
    public final int taskType;
    /**
     * Target of the job. Only case 8 checks it for null; every other case casts and uses it
     * directly.
     */
    public final Object obj;

    /**
     * Stores both values without checking them, so a wrong pairing shows up only when run is
     * called.
     */
    public RunnableDispatcher(int taskType, Object obj) {
        this.taskType = taskType;
        this.obj = obj;
    }

    @Override
    public final void run() {
        // Every case ends in return, so no case falls through into the next.
        switch (taskType) {
            // Checks the callback under the lock before any fetch, so no font work is done once
            // the callback has been cleared.
            case 18: {
                FontMetadataLoader loader = (FontMetadataLoader) obj;
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                // Any Throwable from the fetch, the typeface, the file mapping or the parsing is
                // reported through onFailed. cleanUp runs on both the success and the failure
                // path.
                try {
                    FontResult font = loader.fetchFont();
                    int resultCode = font.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Any nonzero code, 2 included, becomes a RuntimeException that the catch
                    // below reports; for example, resultCode 1 gives the message "fetchFonts
                    // result is not OK. (1)".
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataRepo repo;
                    try {
                        // The trace sections nest, and each finally ends its own section, so begin
                        // and end stay paired even when an exception escapes.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.context;
                        Typeface typeface = TypefaceHelper.impl.createFromFonts(context, new FontResult[]{font}, 0);
                        MappedByteBuffer buffer = EmojiSupport.mapFile(loader.context, font.uri);
                        // Both the typeface and the mapped buffer are needed; if either is null,
                        // the load is turned into a failure report.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            MetadataList metadata = MetadataReader.read(buffer);
                            repo = new MetadataRepo(typeface, metadata);
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // Reads the callback again under the lock because it may have been cleared
                    // during loading. If it is null, the repo is dropped but cleanUp still runs.
                    synchronized (loader.lock) {
                        EmojiSupport callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(repo);
                        }
                    }
                    loader.cleanUp();
                    return;
                } catch (Throwable t) {
                    synchronized (loader.lock) {
                        EmojiSupport callback = loader.callback;
                        if (callback != null) {
                            callback.onFailed(t);
                        }
                    }
                    loader.cleanUp();
                    return;
                }
            }
            case 15: {
                ((CarouselLayoutManager) this.obj).refreshKeylineState();
                return;
            }
            case 17: {
                View view = (View) obj;
                // Asks the input method manager to show the soft keyboard for this view;
                // SHOW_IMPLICIT marks the request as not made explicitly by the user.
                ContextHelper.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
            }
            case 4: {
                ((TextInputLayout) obj).editText.requestLayout();
                return;
            }
            case 8: {
                // After an ad has been shown, clears the static pending flag and click counter,
                // then runs the optional follow-up; a null runnable is allowed here.
                Runnable runnable = (Runnable) obj;
                AdController.pendingShow = false;
                AdController.clickCount = 0;
                Log.d("Reklam", "Ad shown successfully, counters reset");
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            }
            case 7: {
                MainActivity mainActivity = (MainActivity) obj;
                // Starts Mobile Ads SDK initialization, with completion going to a
                // MainActivityCallback that wraps this activity.
                MobileAds.initialize(mainActivity, new MainActivityCallback(mainActivity));
                return;
            }
            case 10: {
                MusicListScreen musicListScreen = (MusicListScreen) obj;
                // Moves the list screen's work onto the activity's UI thread as PostedTask code
                // 10.
                musicListScreen.activity.runOnUiThread(new PostedTask(10, musicListScreen));
                return;
            }
            case 13: {
                RecordScreen recordScreen = (RecordScreen) obj;
                // RecordScreen work is posted as PostedTask code 11, which is a different number
                // from this case's own taskType 13.
                recordScreen.activity.runOnUiThread(new PostedTask(11, recordScreen));
                return;
            }
            case 14: {
                MaterialButton.refresh((MaterialButton) obj);
                return;
            }
            case 6: {
                // Handles a sustain button press; the toast is shown through the activity held in
                // GameState, on its UI thread.
                ButtonSprite buttonSprite = (ButtonSprite) obj;
                GameState.sustain = !GameState.sustain;
                // index alternates between 0 and 1, and the SustainToast argument is always
                // the opposite of the new state. The sound flag flips on every press.
                if (buttonSprite.index == 0) {
                    buttonSprite.index = 1;
                    GameState.mainActivity.runOnUiThread(new SustainToast(buttonSprite, 0));
                    return;
                } else {
                    buttonSprite.index = 0;
                    GameState.mainActivity.runOnUiThread(new SustainToast(buttonSprite, 1));
                    return;
                }
            }
            case 9: {
                MainActivityCallback mainActivityCallback = (MainActivityCallback) obj;
                // Prepares AdManager, builds the banner and stores it in activity.adView, and the
                // later size, attach and load steps all go through that field. load is called
                // last, after the view has been added to adViewContainer.
                MainActivity activity = mainActivityCallback.activity;
                AdManager.prepare(activity);
                BannerView adView = new BannerView(activity);
                activity.adView = adView;
                adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                BannerSize adSize = activity.computeAdSize();
                activity.adView.setAdSize(adSize);
                ((FrameLayout) activity.findViewById(R.id.adViewContainer)).addView(activity.adView);
                BannerRequest adRequest = new BannerRequest(new RequestBuilder(1));
                activity.adView.load(adRequest);
                return;
            }
            case 5: {
                // Mirror the scene horizontally and flip the sprites to match
                ToggleSprite flipButton = (ToggleSprite) obj;
                ArrayList layers = flipButton.controls;
                // The old state is read first so the animation runs from it to the new state. The
                // two parallel value modifiers go from (-1, 800) to (1, 0) when unflipping, and
                // the reverse when flipping.
                boolean wasFlipped = GameState.flipped;
                Entity root = flipButton.scene;
                if (wasFlipped) {
                    root.registerModifier(new ParallelModifier(new Modifier[]{new ValueModifier(-1.0f, 1.0f, 1), new ValueModifier(800.0f, 0.0f, 0)}));
                    GameState.flipped = false;
                } else {
                    root.registerModifier(new ParallelModifier(new Modifier[]{new ValueModifier(1.0f, -1.0f, 1), new ValueModifier(0.0f, 800.0f, 0)}));
                    GameState.flipped = true;
                }
                // Flips every sprite in layers 0 to 22 except index 14 to match the new flipped
                // state. The layer list must therefore hold at least 23 entries.
                for (int i = 0; i < 23; i++) {
                    if (i != 14) {
                        Sprite sprite = (Sprite) layers.get(i);
                        boolean flipped = GameState.flipped;
                        // Only sprites whose flag differs are updated, so running this twice in
                        // the same state calls updateFlip for nothing.
                        if (sprite.flipped != flipped) {
                            sprite.flipped = flipped;
                            sprite.updateFlip();
                        }
                    }
                }
                // Mirrors the nine sprites at indices 14 to 22 across an 800 wide span, with
                // mirroredX = 800 - (offsetX + width). For example, offsetX 100 and width 50 give
                // 650, and applying it again returns 100. Index 14 is skipped by the flip loop
                // above but is moved here.
                for (int i = 0; i < 9; i++) {
                    Sprite sprite = (Sprite) layers.get(i + 14);
                    float mirroredX = 800.0f - (sprite.offsetX + sprite.width);
                    // The y position is written back unchanged, and both axes are marked fixed on
                    // every run.
                    float posY = sprite.offsetY;
                    sprite.offsetX = mirroredX;
                    sprite.offsetY = posY;
                    sprite.fixedX = true;
                    sprite.fixedY = true;
                }
                return;
            }
            case 0: {
                SideSheetSettler settler = (SideSheetSettler) this.obj;
                // Cleared before anything else, so any later check sees that no settle step is
                // still pending.
                settler.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settler.behavior;
                DragHelper dragHelper = sideSheetBehavior.dragHelper;
                // Another settle step is requested only while the drag helper reports it is still
                // settling. Otherwise the target state is applied, and only when state is 2.
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    if (sideSheetBehavior.state == 2) {
                        sideSheetBehavior.setStateInternal(settler.targetState);
                        return;
                    }
                    return;
                }
                // Continues with the same target for another settle step.
                settler.settle(settler.targetState);
                return;
            }
            case 1: {
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) obj;
                LifecycleRegistry registry = owner.registry;
                int resumed = owner.resumedCounter;
                // Two separate checks, in this order, so that when both counters are zero in one
                // run, ON_PAUSE is dispatched before ON_STOP. The pauseSent flag set here is what lets the
                // second check pass.
                if (resumed == 0) {
                    owner.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // stopSent is set only after ON_STOP has been dispatched. For example, with
                // resumed 0 and started 1, only ON_PAUSE is sent.
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.stopSent = true;
                    return;
                }
                return;
            }
            case 2: {
                ((IconDelegate) obj).setIconActive(true);
                return;
            }
            case 3: {
                DropdownIconDelegate delegate = (DropdownIconDelegate) obj;
                // Reads the popup state once, so the icon and the stored field always get the same
                // value.
                boolean isPopupShowing = delegate.textView.isPopupShowing();
                delegate.setIconChecked(isPopupShowing);
                delegate.popupShowing = isPopupShowing;
                return;
            }
            case 16: {
                // One animation frame: advance every running spring
                AnimationLoop loop = (AnimationLoop) ((AnimationLoop) obj).frameProvider.loop;
                // uptimeMillis is used as the frame time for each spring, while now is used for
                // the delayed start checks; they are two separate reads.
                long uptimeMillis = SystemClock.uptimeMillis();
                ArrayList animations = loop.animations;
                long now = SystemClock.uptimeMillis();
                // size() is checked on every pass. Finished springs leave null slots instead of
                // being removed, so the indices stay valid during this loop.
                for (int i = 0; i < animations.size(); i++) {
                    Spring spring = (Spring) animations.get(i);
                    if (spring != null) {
                        SimpleMap delayedStarts = loop.delayedStarts;
                        Long startTime = (Long) delayedStarts.get(spring);
                        // A delayed spring waits until its start time is strictly before now; on
                        // its first frame after that, its entry is removed.
                        if (startTime == null || startTime < now) {
                            if (startTime != null) {
                                delayedStarts.remove(spring);
                            }
                            long lastFrameTime = spring.lastFrameTime;
                            // A lastFrameTime of 0 marks a spring's first frame. The time is
                            // recorded and the current value is applied without a physics step.
                            if (lastFrameTime == 0) {
                                spring.lastFrameTime = uptimeMillis;
                                spring.setPropertyValue(spring.value);
                            } else {
                                spring.lastFrameTime = uptimeMillis;
                                AnimationLoop current = Spring.getLoop();
                                float scale = current.durationScale;
                                // Elapsed time is divided by the duration scale; for example, 16
                                // ms at scale 0.5 gives 32, and at 2.0 gives 8. A scale of 0 gives
                                // Integer.MAX_VALUE, so the spring jumps straight toward its end.
                                long deltaT = scale == 0.0f ? Integer.MAX_VALUE : (long) ((uptimeMillis - lastFrameTime) / scale);
                                boolean finished = false;
                                // An end request skips the physics and snaps to finalPosition,
                                // using pendingPosition first if one is set, with velocity set to
                                // zero.
                                if (spring.endRequested) {
                                    float pending = spring.pendingPosition;
                                    // Float.MAX_VALUE is the marker for "no pending position", and
                                    // it is restored once the pending position has been used.
                                    if (pending != Float.MAX_VALUE) {
                                        spring.params.finalPosition = pending;
                                        spring.pendingPosition = Float.MAX_VALUE;
                                    }
                                    spring.value = (float) spring.params.finalPosition;
                                    spring.velocity = 0.0f;
                                    spring.endRequested = false;
                                    finished = true;
                                } else {
                                    // With a new target set mid-flight, the spring steps half of
                                    // deltaT toward the old target, switches the target, then
                                    // steps the other half. For example, deltaT 33 gives two steps
                                    // of 16, because integer division drops 1 ms.
                                    if (spring.pendingPosition != Float.MAX_VALUE) {
                                        double value = spring.value;
                                        double velocity = spring.velocity;
                                        long halfDelta = deltaT / 2;
                                        MotionState first = spring.params.update(value, velocity, halfDelta);
                                        SpringParams params = spring.params;
                                        params.finalPosition = spring.pendingPosition;
                                        spring.pendingPosition = Float.MAX_VALUE;
                                        MotionState second = params.update(first.value, first.velocity, halfDelta);
                                        spring.value = second.value;
                                        spring.velocity = second.velocity;
                                    } else {
                                        MotionState state = spring.params.update(spring.value, spring.velocity, deltaT);
                                        spring.value = state.value;
                                        spring.velocity = state.velocity;
                                    }
                                    // Clamps the value into the finite float range before the
                                    // threshold test.
                                    float max = Math.max(spring.value, -Float.MAX_VALUE);
                                    spring.value = max;
                                    float min = Math.min(max, Float.MAX_VALUE);
                                    spring.value = min;
                                    SpringParams thresholds = spring.params;
                                    // The spring counts as settled only when both its speed and
                                    // its distance to finalPosition are under their thresholds; it
                                    // is then snapped exactly to the target.
                                    if (Math.abs(spring.velocity) < thresholds.velocityThreshold && Math.abs(min - (float) thresholds.finalPosition) < thresholds.valueThreshold) {
                                        spring.value = (float) spring.params.finalPosition;
                                        spring.velocity = 0.0f;
                                        finished = true;
                                    }
                                }
                                // Clamps again so that the end request path is covered too, before
                                // the value is pushed to the property.
                                float min2 = Math.min(spring.value, Float.MAX_VALUE);
                                spring.value = min2;
                                float max2 = Math.max(min2, -Float.MAX_VALUE);
                                spring.value = max2;
                                spring.setPropertyValue(max2);
                                // A finished spring is marked not running, removed from delayed
                                // starts, nulled in its loop's list with the dirty flag set, and
                                // given lastFrameTime 0, so a restart begins with the first frame
                                // branch.
                                if (finished) {
                                    ArrayList endListeners = spring.endListeners;
                                    spring.running = false;
                                    AnimationLoop handler = Spring.getLoop();
                                    handler.delayedStarts.remove(spring);
                                    ArrayList handlerAnimations = handler.animations;
                                    int index = handlerAnimations.indexOf(spring);
                                    if (index >= 0) {
                                        handlerAnimations.set(index, null);
                                        handler.listDirty = true;
                                    }
                                    spring.lastFrameTime = 0L;
                                    for (int j = 0; j < endListeners.size(); j++) {
                                        if (endListeners.get(j) != null) {
                                            // a non-null end listener cannot be cast to the listener type
                                            throw new ClassCastException();
                                        }
                                    }
                                    // Removes null listeners walking backwards, so no removal
                                    // shifts an entry that is still to be checked.
                                    for (int j = endListeners.size() - 1; j >= 0; j--) {
                                        if (endListeners.get(j) == null) {
                                            endListeners.remove(j);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Compacts the list only when a spring finished this frame, removing from the end
                // so the indices still to be checked do not shift.
                if (loop.listDirty) {
                    for (int j = animations.size() - 1; j >= 0; j--) {
                        if (animations.get(j) == null) {
                            animations.remove(j);
                        }
                    }
                    // On API 33 and later, once no animations remain, the duration scale listener
                    // is unregistered and the holder is cleared.
                    if (animations.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        ListenerHolder holder = loop.scaleListenerHolder;
                        ValueAnimator.unregisterDurationScaleChangeListener((ScaleListener) holder.listener);
                        holder.listener = null;
                    }
                    loop.listDirty = false;
                }
                // Posts the next frame only while animations remain; otherwise frames stop until
                // something posts one again.
                if (animations.size() <= 0) {
                    return;
                }
                ((Choreographer) loop.frameScheduler.choreographer).postFrameCallback(new FrameCallbackAdapter(loop.frameTask));
                return;
            }
            case 11: {
                PlayScreen playScreen = (PlayScreen) obj;
                SequenceEntityModifier blink = playScreen.sequence;
                // Starting playback again removes any running blink and resets the color to
                // DEFAULT field by field, packed forms included, before a new blink starts.
                if (blink != null) {
                    playScreen.unregisterModifier(blink);
                    RgbaColor base = RgbaColor.DEFAULT;
                    RgbaColor color = playScreen.color;
                    color.red = base.red;
                    color.green = base.green;
                    color.blue = base.blue;
                    color.alpha = base.alpha;
                    color.abgrPackedInt = base.abgrPackedInt;
                    color.abgrPackedFloat = base.abgrPackedFloat;
                    playScreen.updateColor();
                }
                RgbaColor from = RgbaColor.DEFAULT;
                RgbaColor to = RgbaColor.HIGHLIGHT;
                // One blink in two 0.25 steps, to the highlight and back, and not looped, unlike
                // the recording blink.
                SequenceModifier sequence = new SequenceModifier(new Modifier[]{new ColorModifier(0.25f, from, to), new ColorModifier(0.25f, to, from)});
                playScreen.sequence = sequence;
                playScreen.registerModifier(sequence);
                // Position starts one before the first event's timeCount; for example, timeCount
                // 120 gives 119, and an empty list gives 0.
                if (GameState.recordedEvents.size() > 0) {
                    playScreen.position = ((MusicEntry) GameState.recordedEvents.get(0)).timeCount - 1;
                } else {
                    playScreen.position = 0L;
                }
                GameState.currentIndex = 0;
                GameState.recording = false;
                GameState.recordClock = 0L;
                GameState.recordButton.reset();
                // Removes the old timer before adding the new one, so the engine holds only one
                // playback timer, driven by TaskCallback code 12.
                TimerHandler previous = GameState.playbackTimer;
                if (previous != null) {
                    GameState.engine.updateHandlers.remove(previous);
                }
                GameState.playbackTimer = new TimerHandler(new TaskCallback(12, playScreen));
                GameState.engine.updateHandlers.add(GameState.playbackTimer);
                return;
            }
            case 12: {
                RecordScreen recordScreen = (RecordScreen) obj;
                // Starting a recording throws away earlier events and restarts the clock before
                // recording is turned on.
                GameState.recordedEvents.clear();
                GameState.recordClock = 0L;
                GameState.recording = true;
                recordScreen.reset();
                RgbaColor from = RgbaColor.DEFAULT;
                RgbaColor to = RgbaColor.HIGHLIGHT;
                SequenceModifier sequence = new SequenceModifier(new Modifier[]{new ColorModifier(0.5f, from, to), new ColorModifier(0.5f, to, from)});
                // The blink repeats through LoopModifier and is kept in recordScreen.sequence.
                LoopModifier loopModifier = new LoopModifier(sequence);
                recordScreen.sequence = loopModifier;
                recordScreen.registerModifier(loopModifier);
                return;
            }
            default: {
                ((FontHelperHolder) obj).setHelper(new FontHelper());
                return;
            }
        }
    }
}
