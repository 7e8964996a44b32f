/*
 * Bundles many unrelated callback roles into one class: the constructor sets the int kind and
 * fills two untyped slots, primary and secondary, with the collaborators that role needs.
 * Consent-form loading, app-id lookups, emoji span marking, bottom-sheet inset handling, edit-text
 * wrapping, child-view bounds search, work-database queries and schema migration, saved-state
 * registration, GL buffer release and split-buffer range marking all reach their collaborators by
 * casting these two slots. A method that casts the slots works only on an instance built by the
 * matching constructor; on any other kind the cast fails with a ClassCastException. Some roles
 * keep state in the slots across calls: handleEmoji fills primary for getResult, and
 * releaseBuffers empties the pending list it finds in secondary.
 */
package app.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetInsetsListener;
import com.google.android.material.internal.RelativePadding;

import app.main.ConsentFormDismissHandler;

import appid.AppIdSource;

import background.BackgroundTask;

import callbacks.DbCallback;

import common.DefaultOptions;
import common.DefaultValues;
import common.SharedHandle;

import consent.Checks;
import consent.ClientProvider;
import consent.ConsentInfo;
import consent.FormClient;
import consent.FormConfig;
import consent.FormLoader;
import consent.Handlers;
import consent.LoadedForm;
import consent.Provider;

import dao.EntityAdapter;

import edit.EmojiWatcher;
import edit.Holder;
import edit.InitCallback;
import edit.WrappedInputConnection;
import edit.WrappedKeyListener;

import emoji.EmojiInfo;
import emoji.EmojiMarkSpan;
import emoji.EmojiRegistry;
import emoji.EmojiSpannable;
import emoji.ProcessCallback;

import formlisteners.FormLoadListener;

import glbuffers.GlBuffer;
import glbuffers.GlResource;

import glstate.GlState;

import graphics.EdgeInsets;

import guard.Arguments;

import handling.Outcome;
import handling.StringHandler;
import handling.Target;

import insets.InsetsCompat;
import insets.InsetsImpl;
import insets.InsetsListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import migrate.MigrationStep;

import migrations.MigrationMap;

import modules.ConfigSource;

import options.Options;

import ranges.IndexRange;

import recycler.AxisHelper;
import recycler.BoundsCheck;
import recycler.ItemLayoutParams;

import registry.StateRegistryImpl;

import res.Styleables;

import room.Database;
import room.DbConfig;
import room.Query;
import room.ValidationResult;

import savedstate.StateProvider;

import settings.Settings;

import split.SplitBuffer;

import sql.SqlDatabase;

import tasks.CompletionKey;
import tasks.CompletionListener;
import tasks.ContinuationListener;
import tasks.MainExecutor;
import tasks.PendingResult;
import tasks.TaskExecutors;

import tr.com.aldato.alper.toddlersbaglama.ConsentActivity;

import tracking.Request;

import updates.RangeListener;

import util.Require;

import wrapper.ListenerHolder;

public final class MixedHelper
        implements FormLoadListener, Provider, AppIdSource, RangeListener, CompletionListener, InsetsListener, ProcessCallback, StringHandler {
    /**
     * Role tag fixed at construction; toString and handle branch on it, and it decides what
     * primary and secondary hold.
     */
    public final int kind;
    /**
     * Untyped collaborator slot whose real type depends on kind; it is not final because
     * handleEmoji creates its value lazily.
     */
    public Object primary;
    public Object secondary;

    /**
     * Generic constructor for roles whose two collaborators are built elsewhere and simply stored.
     */
    public MixedHelper(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Stores the work database in primary and an entity adapter over it in secondary; kind 7 gets
     * adapter variant 3 and any other kind gets variant 0.
     */
    public MixedHelper(WorkDatabase_Impl workDatabase, int kind) {
        this.kind = kind;
        this.primary = workDatabase;
        switch (kind) {
            case 7:
                this.secondary = new EntityAdapter(workDatabase, 3);
                return;
            default:
                this.secondary = new EntityAdapter(workDatabase, 0);
                return;
        }
    }

    /**
     * Kind 0 role for fetchInfo: primary is an IdInfoClient with default options and secondary is
     * the shared IdStore.
     */
    public MixedHelper(Context context) {
        this.kind = 0;
        this.primary = new IdInfoClient(context, DefaultOptions.DEFAULT);
        IdStore store;
        // Locking on the IdStore class makes the null check and the creation one atomic step, so
        // concurrent constructors end up sharing a single store built from the application context
        // rather than from the passed-in context.
        synchronized (IdStore.class) {
            if (IdStore.instance == null) {
                IdStore.instance = new IdStore(context.getApplicationContext());
            }
            store = IdStore.instance;
        }
        this.secondary = store;
    }

    /**
     * Deletes an on-disk SQLite database file by name, but leaves in-memory and blank names alone.
     */
    public static void deleteDatabaseFile(String fileName) {
        // ":memory:" is matched case-insensitively, and a name made only of whitespace trims to
        // length 0, so neither reaches the file system.
        if (fileName.equalsIgnoreCase(":memory:") || fileName.trim().length() == 0) {
            return;
        }
        Log.w("SupportSQLite", "deleting the database file: ".concat(fileName));
        // A failed delete is logged and swallowed, so callers never see an exception from this
        // method.
        try {
            SQLiteDatabase.deleteDatabase(new File(fileName));
        } catch (Exception exception) {
            Log.w("SupportSQLite", "delete failed: ", exception);
        }
    }

    /**
     * Takes secondary before primary, the reverse of the three-argument generic constructor; the
     * boolean only tells the two signatures apart.
     */
    public MixedHelper(Object secondary, Object primary, int kind, boolean flag) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 5 role for edit-text emoji support: a ListenerHolder wrapping a Holder for the same
     * EditText, which setEmojiEnabled and createInputConnection later unwrap.
     */
    public MixedHelper(EditText editText) {
        this.kind = 5;
        this.primary = editText;
        this.secondary = new ListenerHolder();
        ((ListenerHolder) this.secondary).delegate = new Holder(editText);
    }

    /**
     * Kind 13 role for registerProvider; secondary stays null.
     */
    public MixedHelper(StateRegistryImpl registry) {
        this.kind = 13;
        this.primary = registry;
    }

    /**
     * Kind 14 role keeps the name and the settings; the options argument is not stored.
     */
    public MixedHelper(String name, Settings settings, Options options) {
        this.kind = 14;
        this.secondary = name;
        this.primary = settings;
    }

    /**
     * Chooses collaborators by kind: 17 gets an empty SparseIntArray plus the shared default
     * values, 18 gets the Choreographer and Looper of the calling thread, and any other kind gets
     * the active and pending lists that releaseBuffers works on.
     */
    public MixedHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 17: {
                DefaultValues defaults = DefaultValues.INSTANCE;
                this.primary = new SparseIntArray();
                this.secondary = defaults;
                return;
            }
            case 18:
                this.primary = Choreographer.getInstance();
                // Looper.myLooper() returns null on a thread that has no Looper, so a kind 18
                // instance built on such a thread holds a null secondary.
                this.secondary = Looper.myLooper();
                return;
            default:
                this.primary = new ArrayList<>();
                this.secondary = new ArrayList<>();
                return;
        }
    }

    /**
     * Kind 9 role for findViewInBounds; one BoundsCheck is created here and reused for every child
     * it tests.
     */
    public MixedHelper(AxisHelper axisHelper) {
        this.kind = 9;
        this.primary = axisHelper;
        BoundsCheck boundsCheck = new BoundsCheck();
        boundsCheck.flags = 0;
        this.secondary = boundsCheck;
    }

    /**
     * Copies two parallel boxed lists into primitive arrays, colors into primary and stop offsets
     * into secondary.
     */
    public MixedHelper(ArrayList colors, ArrayList offsets) {
        this.kind = 1;
        // The length comes from colors alone, so offsets needs at least as many entries or get
        // throws IndexOutOfBoundsException, and a null element throws while unboxing.
        int size = colors.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        int index = 0;
        while (index < size) {
            ((int[]) this.primary)[index] = (Integer) colors.get(index);
            ((float[]) this.secondary)[index] = ((Float) offsets.get(index)).floatValue();
            ++index;
        }
    }

    /**
     * Two colors get stops at 0 and 1, the two ends of the range.
     */
    public MixedHelper(int first, int second) {
        this.kind = 1;
        this.primary = new int[]{first, second};
        this.secondary = new float[]{0.0f, 1.0f};
    }

    /**
     * Three colors get evenly spaced stops: 0, 0.5 and 1.
     */
    public MixedHelper(int first, int second, int third) {
        this.kind = 1;
        this.primary = new int[]{first, second, third};
        this.secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Builds a FormLoader from a fresh client, the main-thread handler and the current config, so
     * each call returns a new loader.
     */
    @Override
    public Object get() {
        FormClient client = (FormClient) ((ClientProvider) this.primary).get();
        Handler handler = Handlers.main;
        // Fails at this point if the shared main handler has not been set, before any loader is
        // built.
        Checks.checkNotNull(handler);
        FormConfig config = ((ConfigSource) this.secondary).getConfig();
        return new FormLoader(client, handler, config);
    }

    /**
     * Returns the spannable built by handleEmoji; it stays null when no emoji was marked.
     */
    @Override
    public Object getResult() {
        return (EmojiSpannable) this.primary;
    }

    /**
     * Asks the id client for its info and returns a second pending result that a MultiCallback
     * continuation completes on the main-thread executor.
     */
    @Override
    public PendingResult fetchInfo() {
        PendingResult source = ((IdInfoClient) this.primary).fetchInfo();
        MultiCallback continuation = new MultiCallback(0, this);
        MainExecutor executor = TaskExecutors.mainThread;
        // The returned result is a fresh object, separate from the source, so callers observe the
        // continuation's output and not the raw lookup.
        PendingResult result = new PendingResult();
        ContinuationListener listener = new ContinuationListener(executor, continuation, result, 1);
        // The listener is added before flushIfComplete is called, so it is already registered when
        // the source is asked to flush.
        source.listeners.add(listener);
        source.flushIfComplete();
        return result;
    }

    /**
     * Drops this instance's completion key from the map held in the secondary Holder once the
     * pending result finishes.
     */
    @Override
    public void onComplete(PendingResult result) {
        ((Map) ((Holder) this.secondary).second).remove((CompletionKey) this.primary);
    }

    /**
     * Marks one emoji match in charSequence between start and end and always returns true.
     */
    @Override
    public boolean handleEmoji(CharSequence charSequence, int start, int end, EmojiInfo info) {
        // Matches with flag bit 4 set get no span, but true is still returned.
        if ((info.flags & 4) > 0) {
            return true;
        }
        // The spannable is created on the first marked emoji only; a text that is already
        // Spannable is wrapped, while other text is first copied into a SpannableString.
        if (this.primary == null) {
            this.primary = new EmojiSpannable(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((SharedHandle) this.secondary).getClass();
        EmojiMarkSpan span = new EmojiMarkSpan(info);
        ((EmojiSpannable) this.primary).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return true;
    }

    /**
     * Applies window insets to a bottom sheet view as extra padding and margins, using the padding
     * the view had at first rather than its current padding.
     */
    @Override
    public InsetsCompat onApplyInsets(View view, InsetsCompat insets) {
        BottomSheetInsetsListener callback = (BottomSheetInsetsListener) this.primary;
        RelativePadding initialPadding = (RelativePadding) this.secondary;
        // Starting from the recorded padding keeps repeated inset dispatches from adding the
        // insets again on top of themselves.
        int startPadding = initialPadding.start;
        int endPadding = initialPadding.end;
        int bottomPadding = initialPadding.bottom;
        InsetsImpl impl = insets.impl;
        EdgeInsets systemBars = impl.getInsets(7);
        EdgeInsets mandatoryGestures = impl.getInsets(32);
        BottomSheetBehavior behavior = callback.behavior;
        int top = systemBars.top;
        int right = systemBars.right;
        int left = systemBars.left;
        // The top system-bar inset is always stored on the behavior, even when none of the padding
        // or margin flags are set.
        behavior.insetTop = top;
        // In right-to-left layouts start is on the right, so the recorded start and end padding
        // swap sides below.
        boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        boolean bottomInsets = behavior.paddingBottomSystemWindowInsets;
        // When bottom insets are enabled, the bottom system-window inset is saved on the behavior
        // and added to the recorded bottom padding, for example 16 + 48 = 64; otherwise the
        // current bottom padding is kept.
        int newBottom = bottomInsets ? bottomPadding + (behavior.insetBottom = impl.getSystemWindowInsets().bottom) : paddingBottom;
        // Example: in LTR with start padding 8 and a left inset of 24 the new left padding is 32,
        // while in RTL the recorded end padding is used in place of the start padding.
        int newLeft = behavior.paddingLeftSystemWindowInsets ? (rtl ? endPadding : startPadding) + left : paddingLeft;
        int newRight = behavior.paddingRightSystemWindowInsets ? (rtl ? startPadding : endPadding) + right : paddingRight;
        // Assumes the layout params are MarginLayoutParams; any other type throws here.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Tracks whether any margin changed so layout params are reapplied only when needed.
        boolean changed;
        if (behavior.marginLeftSystemWindowInsets && layoutParams.leftMargin != left) {
            layoutParams.leftMargin = left;
            changed = true;
        } else {
            changed = false;
        }
        if (behavior.marginRightSystemWindowInsets && layoutParams.rightMargin != right) {
            layoutParams.rightMargin = right;
            changed = true;
        }
        if (behavior.marginTopSystemWindowInsets) {
            int topMargin = layoutParams.topMargin;
            int insetTop = systemBars.top;
            if (topMargin != insetTop) {
                layoutParams.topMargin = insetTop;
                changed = true;
            }
        }
        // setLayoutParams is skipped when no margin changed, which avoids asking for a layout that
        // would change nothing.
        if (changed) {
            view.setLayoutParams(layoutParams);
        }
        // Padding is always reapplied, and the current top padding is left as it is.
        view.setPadding(newLeft, view.getPaddingTop(), newRight, newBottom);
        // The gesture-inset bottom is stored only when the callback opts into gesture handling.
        boolean handleGestures = callback.shouldHandleGestureInsets;
        if (handleGestures) {
            behavior.gestureInsetBottom = mandatoryGestures.bottom;
        }
        // The peek height is recomputed only if bottom padding or the gesture inset may have
        // changed; the insets are returned unconsumed either way.
        if (!bottomInsets && !handleGestures) {
            return insets;
        }
        behavior.updatePeekHeight();
        return insets;
    }

    /**
     * Returns listeners that need no wrapping unchanged: NumberKeyListeners, listeners already
     * wrapped, and null.
     */
    public KeyListener wrapKeyListener(KeyListener keyListener) {
        if (!(keyListener instanceof NumberKeyListener)) {
            if (keyListener instanceof WrappedKeyListener) {
                return keyListener;
            }
            if (keyListener == null) {
                return null;
            }
            if (keyListener instanceof NumberKeyListener) {
                return keyListener;
            }
            // Anything else gets a single WrappedKeyListener, and the already-wrapped check above
            // keeps a second call from wrapping it twice.
            keyListener = new WrappedKeyListener(keyListener);
        }
        return keyListener;
    }

    /**
     * Scans children from fromIndex towards toIndex, toIndex excluded, testing each child's extent
     * against the parent's padded area with the given flag sets.
     */
    public View findViewInBounds(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        BoundsCheck check = (BoundsCheck) this.secondary;
        AxisHelper helper = (AxisHelper) this.primary;
        int parentStart;
        // Mode 0 measures along x with left and right padding; any other mode measures along y
        // with top and bottom padding.
        switch (helper.mode) {
            case 0:
                parentStart = helper.layout.getPaddingLeft();
                break;
            default:
                parentStart = helper.layout.getPaddingTop();
                break;
        }
        int size;
        int endPadding;
        switch (helper.mode) {
            case 0:
                size = helper.layout.width;
                endPadding = helper.layout.getPaddingRight();
                break;
            default:
                size = helper.layout.height;
                endPadding = helper.layout.getPaddingBottom();
                break;
        }
        // The parent's usable area ends at the full size minus the end padding, for example 1080 -
        // 32 = 1048 along x.
        int parentEnd = size - endPadding;
        // The direction follows the index order, so a reverse scan is possible; from 0 to 3 visits
        // 0, 1 and 2, and from 3 to 0 visits 3, 2 and 1.
        int step = toIndex > fromIndex ? 1 : -1;
        View acceptable = null;
        // Equal indices mean an empty scan, which returns null.
        for (; fromIndex != toIndex; fromIndex += step) {
            View child = helper.layout.getChildAt(fromIndex);
            ItemLayoutParams params = (ItemLayoutParams) child.getLayoutParams();
            int childStart;
            int childEnd;
            switch (helper.mode) {
                case 0:
                    // A child's extent includes its decoration insets and margins, so it spans
                    // more than its own left and right edges.
                    childStart = child.getLeft() - params.decorInsets.left - params.leftMargin;
                    childEnd = child.getRight() + params.decorInsets.right + params.rightMargin;
                    break;
                default:
                    childStart = child.getTop() - params.decorInsets.top - params.topMargin;
                    childEnd = child.getBottom() + params.decorInsets.bottom + params.bottomMargin;
                    break;
            }
            // The shared check is reloaded for each child before either flag set is tested.
            check.parentStart = parentStart;
            check.parentEnd = parentEnd;
            check.childStart = childStart;
            check.childEnd = childEnd;
            // A child matching the preferred flags ends the scan at once.
            if (preferredFlags != 0) {
                check.flags = preferredFlags;
                if (check.boundsMatch()) {
                    return child;
                }
            }
            // A child matching only the acceptable flags is remembered, and a later match replaces
            // it, so the last acceptable child in scan order wins.
            if (acceptableFlags != 0) {
                check.flags = acceptableFlags;
                if (check.boundsMatch()) {
                    acceptable = child;
                }
            }
        }
        // Null when no child matched either set.
        return acceptable;
    }

    /**
     * Always throws; restored state cannot be consumed through this object.
     */
    public Bundle consumeRestoredStateForKey(String key) {
        throw new IllegalStateException("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
    }

    /**
     * Decides after a consent form loads whether to show it, and reports the outcome through the
     * MultiCallback in primary.
     */
    @Override
    public void onFormLoaded(LoadedForm form) {
        try {
            // A null form is reported as an error and nothing is shown.
            if (form == null) {
                Log.e("ConsentManager", "ConsentForm is null in loadForm success");
                ((MultiCallback) this.primary).onError("ConsentForm is null");
                return;
            }
            ConsentInfo info = (ConsentInfo) ((Holder) this.secondary).first;
            // Without consent info, or with info that is not yet initialized, the status counts as
            // 0, so the flow falls through to onReady.
            if (info != null) {
                boolean initialized;
                // Reading initialized under the info's lock gives a consistent view with whatever
                // thread sets it.
                synchronized (info.lock) {
                    initialized = info.initialized;
                }
                // The form is only shown while the stored status is 2.
                if ((initialized ? info.storage.preferences.getInt("consent_status", 0) : 0) == 2) {
                    // The activity held in the secondary Holder must be neither finishing nor
                    // destroyed before the form is shown on it.
                    if (!((ConsentActivity) ((Holder) this.secondary).second).isFinishing() && !((ConsentActivity) ((Holder) this.secondary).second).isDestroyed()) {
                        form.show((ConsentActivity) ((Holder) this.secondary).second, new ConsentFormDismissHandler(this));
                        return;
                    }
                    Log.e("ConsentManager", "Activity is not valid before showing consent form");
                    ((MultiCallback) this.primary).onError("Activity not valid");
                    return;
                }
            }
            // Reached for any status other than 2, including missing consent info.
            Log.d("ConsentManager", "Consent already given");
            ((MultiCallback) this.primary).onReady();
            return;
        }
        catch (Exception exception) {
            // Any exception thrown while deciding or showing is logged and turned into an onError
            // call instead of propagating.
            Log.e("ConsentManager", "Exception in loadForm success: " + exception.getMessage(), exception);
            ((MultiCallback) this.primary).onError("Exception in loadForm success: " + exception.getMessage());
            return;
        }
    }

    /**
     * Returns the ids of the work specs whose dependency rows name prerequisiteId as their
     * prerequisite.
     */
    public ArrayList getDependentWorkIds(String prerequisiteId) {
        Database database = (WorkDatabase_Impl) this.primary;
        Query query = Query.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
        // A null id is bound as SQL NULL, and since "= NULL" never matches in SQL that call
        // returns an empty list.
        if (prerequisiteId == null) {
            query.bindNull(1);
        } else {
            query.bindString(prerequisiteId, 1);
        }
        // Database access here must not run on the main thread; the assertion fires before the
        // query runs.
        database.assertNotMainThread();
        Cursor cursor = database.query(query);
        ArrayList list;
        // The list is sized from the row count, so the rows are added without it growing.
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        } finally {
            // The cursor is closed and the query released even if reading a row throws.
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Reads the emoji-enabled attribute from the text-view styleable and applies it.
     */
    public void loadAttributes(AttributeSet attributeSet, int defStyleAttr) {
        TypedArray array = ((EditText) this.primary).getContext().obtainStyledAttributes(attributeSet, Styleables.textView, defStyleAttr, 0);
        boolean enabled;
        try {
            // Index 14 of the styleable defaults to true when the attribute is absent.
            enabled = array.hasValue(14) ? array.getBoolean(14, true) : true;
        } finally {
            // The TypedArray is recycled even if reading it throws.
            array.recycle();
        }
        this.setEmojiEnabled(enabled);
    }

    /**
     * Toggles emoji processing on the EditText's watcher, reached through the ListenerHolder and
     * the Holder built by the EditText constructor.
     */
    public void setEmojiEnabled(boolean enabled) {
        EmojiWatcher watcher = (EmojiWatcher) ((Holder) ((ListenerHolder) this.secondary).delegate).second;
        // Setting the same value again does nothing.
        if (watcher.enabled != enabled) {
            // A pending init callback is unregistered from the shared registry on any change of
            // state, so it no longer fires for this watcher.
            if (watcher.initCallback != null) {
                EmojiRegistry registry = EmojiRegistry.get();
                InitCallback callback = watcher.initCallback;
                registry.getClass();
                Require.notNull(callback, "initCallback cannot be null");
                // The registry's callback list is changed only while its write lock is held.
                ReentrantReadWriteLock lock = registry.lock;
                lock.writeLock().lock();
                try {
                    registry.initCallbacks.remove(callback);
                }
                finally {
                    lock.writeLock().unlock();
                }
            }
            watcher.enabled = enabled;
            // Enabling applies the registry's current load state to the text right away instead of
            // waiting for the next edit.
            if (enabled) {
                EmojiWatcher.applyState(watcher.editText, EmojiRegistry.get().getLoadState());
            }
        }
    }

    /**
     * Wraps the editor's input connection for emoji handling; null stays null and a connection
     * that is already wrapped is returned as it is.
     */
    public WrappedInputConnection createInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        ListenerHolder holder = (ListenerHolder) this.secondary;
        if (inputConnection == null) {
            holder.getClass();
            inputConnection = null;
        } else {
            Holder delegate = (Holder) holder.delegate;
            delegate.getClass();
            // The wrapper targets the EditText stored in the delegate Holder, not the connection's
            // own target.
            if (!(inputConnection instanceof WrappedInputConnection)) {
                inputConnection = new WrappedInputConnection((EditText) delegate.first, inputConnection, editorInfo);
            }
        }
        return (WrappedInputConnection) inputConnection;
    }

    /**
     * Kind 8 prints primary as the lower bound and secondary as the upper bound; every other kind
     * uses the default Object string.
     */
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 8:
        }
        StringBuilder stringBuilder = new StringBuilder("Bounds{lower=");
        stringBuilder.append(this.primary);
        stringBuilder.append(" upper=");
        stringBuilder.append(this.secondary);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    /**
     * Upgrades or downgrades the schema by chaining registered migrations; if no chain exists and
     * the config allows it, everything is dropped and recreated.
     */
    public void onUpgrade(SqlDatabase db, int oldVersion, int newVersion) {
        MultiCallback delegate = (MultiCallback) this.secondary;
        DbConfig config = (DbConfig) this.primary;
        // With no config there is no migration map, so control goes straight to the destructive
        // branch, which then throws.
        if (config != null) {
            MigrationMap migrations = (MigrationMap) config.migrations;
            List path;
            // Walk the registered migrations from oldVersion towards newVersion; null when no path exists.
            search: {
                // Equal versions give an empty path, so the trigger cleanup, validation and
                // master-table write still run.
                if (oldVersion != newVersion) {
                    boolean upgrade = newVersion > oldVersion;
                    ArrayList steps = new ArrayList<>();
                    int current = oldVersion;
                    // Each round takes one migration step from the current version until
                    // newVersion is reached.
                    while (upgrade ? current < newVersion : current > newVersion) {
                        // byStart maps a start version to a map from target version to migration.
                        TreeMap targets = (TreeMap) migrations.byStart.get(current);
                        if (targets != null) {
                            // Upgrades try targets from highest to lowest, so the longest jump
                            // that does not pass newVersion is taken first; downgrades try from
                            // lowest to highest for the same reason.
                            Iterator iterator = (upgrade ? targets.descendingKeySet() : targets.keySet()).iterator();
                            boolean found;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    found = false;
                                    break;
                                }
                                Integer target = (Integer) iterator.next();
                                int targetVersion = target;
                                // Example upgrade from 1 to 4 with targets 2 and 4 from 1: 4 is
                                // tried first and accepted, a single step; with targets 2 and 5
                                // from 1, 5 overshoots and 2 is taken next.
                                if (upgrade ? targetVersion <= newVersion && targetVersion > current : targetVersion >= newVersion && targetVersion < current) {
                                    steps.add(targets.get(target));
                                    found = true;
                                    // Moving current to the chosen target makes the next round
                                    // search from that version.
                                    current = targetVersion;
                                    break;
                                }
                            }
                            if (found) {
                                continue;
                            }
                        }
                        // No usable target from the current version means no complete path, so the
                        // whole search yields null.
                        path = null;
                        break search;
                    }
                    path = steps;
                } else {
                    path = Collections.EMPTY_LIST;
                }
            }
            if (path != null) {
                ArrayList triggers = new ArrayList<>();
                // Triggers are listed from sqlite_master before any migration runs.
                Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
                try {
                    while (cursor.moveToNext()) {
                        triggers.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                }
                int size = triggers.size();
                for (int index = 0; index < size; index++) {
                    String name = (String) triggers.get(index);
                    // Only triggers whose names start with the FTS content-sync prefix are
                    // dropped; other triggers are kept.
                    if (name.startsWith("room_fts_content_sync_")) {
                        db.execSQL("DROP TRIGGER IF EXISTS ".concat(name));
                    }
                }
                // Steps run in the order found, each moving the schema one hop along the path.
                for (MigrationStep step : (List<MigrationStep>) path) {
                    step.migrate(db);
                }
                // The migrated schema must pass validation, or the upgrade fails with the reported
                // mismatch.
                ValidationResult result = MultiCallback.validateSchema(db);
                if (!result.isValid) {
                    throw new IllegalStateException("Migration didn't properly handle: " + result.message);
                }
                // The master table is written only after validation passes.
                this.createMasterTable(db);
                return;
            }
        }
        DbConfig fallbackConfig = (DbConfig) this.primary;
        // Destructive reset is allowed only for a downgrade when downgrade reset is enabled, or
        // when migrations are not required; any other case, including a null config, throws.
        if (fallbackConfig == null || !(oldVersion > newVersion && fallbackConfig.allowDowngradeReset || !fallbackConfig.requireMigration)) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                    + " was required but not found. Please provide the necessary Migration path via RoomDatabase.Builder.addMigration(Migration ...) or allow for destructive migrations via one of the RoomDatabase.Builder.fallbackToDestructiveMigration* methods.");
        }
        // Drops every table of the work schema before recreating it, which loses all stored data.
        db.execSQL("DROP TABLE IF EXISTS `Dependency`");
        db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
        db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
        db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
        db.execSQL("DROP TABLE IF EXISTS `WorkName`");
        db.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
        db.execSQL("DROP TABLE IF EXISTS `Preference`");
        // The registered callbacks are looked up through the database that owns the delegate.
        Database database = (WorkDatabase_Impl) delegate.owner;
        List callbacks = database.callbacks;
        if (callbacks != null) {
            int size = callbacks.size();
            for (int index = 0; index < size; index++) {
                ((DbCallback) database.callbacks.get(index)).getClass();
            }
        }
        // Tables are rebuilt empty after the drops, leaving the current schema in place.
        MultiCallback.createAllTables(db);
    }

    /**
     * Adds a saved-state provider under key and rejects a key that is already taken.
     */
    public void registerProvider(String key, StateProvider provider) {
        Arguments.checkNotNull(provider, "provider");
        StateRegistryImpl registry = (StateRegistryImpl) this.primary;
        // The duplicate check and the insert happen under the registry lock, so two callers cannot
        // both register one key.
        synchronized ((SharedHandle) registry.lock) {
            // Providers are kept in a LinkedHashMap, so they stay in registration order.
            if (((LinkedHashMap) registry.providers).containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            ((LinkedHashMap) registry.providers).put(key, provider);
        }
    }

    /**
     * Creates the master table if needed and stores the schema identity hash.
     */
    public void createMasterTable(SqlDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row that is overwritten on each
        // call.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
    }

    /**
     * Hands value to background work and always returns SUCCESS, whatever that work later does.
     */
    @Override
    public Outcome handle(String value) {
        int kind = this.kind;
        Outcome success = Outcome.SUCCESS;
        // Kind 21 sends a request with the stored context and name; any other kind starts a task
        // with the stored target and context.
        switch (kind) {
            case 21: {
                Context context = (Context) this.primary;
                String name = (String) this.secondary;
                new Request(context, name, value, null).execute();
                return success;
            }
            default:
                new BackgroundTask((Target) this.primary, (Context) this.secondary, value).start();
                return success;
        }
    }

    /**
     * Moves every pending GL resource out of both lists and deletes each buffer that still has a
     * live id; callers are expected to hold a current GL context.
     */
    public synchronized void releaseBuffers(GlState state) {
        ArrayList active = (ArrayList) this.primary;
        ArrayList pending = (ArrayList) this.secondary;
        // Going from the end lets remove(index) shrink the pending list without shifting the items
        // still to visit, and the list is empty afterwards.
        for (int index = pending.size() - 1; index >= 0; index--) {
            GlResource resource = (GlResource) pending.remove(index);
            // An id of -1 marks a buffer that is already deleted, so it is only dropped from the
            // lists.
            if (((GlBuffer) resource).id != -1) {
                GlBuffer buffer = (GlBuffer) resource;
                int id = buffer.id;
                // Clearing the recorded bound id stops the state from treating a deleted buffer as
                // still bound.
                if (state.boundId == id) {
                    state.boundId = -1;
                }
                // The state's ids array is reused as the one-element argument that glDeleteBuffers
                // needs.
                int[] ids = state.ids;
                ids[0] = id;
                GLES20.glDeleteBuffers(1, ids, 0);
                // Setting the id to -1 stops the same buffer from being deleted twice.
                buffer.id = -1;
            }
            // The resource is removed from the active list whether or not it needed deleting.
            active.remove(resource);
        }
    }

    /**
     * Marks the same relative range in both halves of a split buffer.
     */
    @Override
    public void onRange(IndexRange range) {
        // The half size comes from the range in primary, for example size 10 gives 5, with any odd
        // remainder dropped.
        int half = ((IndexRange) this.primary).size / 2;
        for (int part = 0; part < 2; part++) {
            // Part 0 is offset by 0 and part 1 by one half, so with half 5 a range starting at 2
            // with count 3 marks 2 to 4 in part 0 and 7 to 9 in part 1.
            int start = part * half + range.start;
            int count = range.count;
            ((SplitBuffer) this.secondary).parts[part].markRange(start, count);
        }
    }
}
