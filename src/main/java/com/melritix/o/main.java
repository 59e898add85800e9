/*
 * Runs a multiple-choice quiz screen on top of the BA runtime. The Android lifecycle callbacks
 * forward to processBA, which raises named events that land on the static underscore methods:
 * "globals" resets state, then activity_create shows a two-option pick list. The pick list's
 * handler fills a question pool, gets a flat item list from the quiz engine and lays out a
 * question label, answer labels and a Next label. Answer clicks recolor labels, and the Next
 * handler reads those colors back to score and advance block by block. After the last block a
 * message box leads to the report builder. All state is shared through static fields and through
 * instance fields reached via mostCurrent.
 */
package com.melritix.o;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Hosts two BA objects: processBA lives for the whole process, while activityBA is rebuilt for
 * each instance once the first layout pass has measured the root view; event handlers are looked
 * up by name on this class through loadHtSubs.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Instance whose views and lists the static handlers read; set in onCreate and onResume, and
	 * cleared in onPause unless dontPause is set, so a handler that runs while the activity is
	 * paused would dereference null.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false by each onCreate and set by WaitForLayout, which stops the 5 ms layout
	 * polling and makes afterFirstLayout run once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it is passed as the
	 * firstTime argument and cleared right after.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so _process_globals runs once per process even though every
     * new instance calls it.
     */
    private static boolean processGlobalsRun;
    /**
     * Byte sequences used by decodeBytes; the first three entries are filled on the first call and
     * kept, the fourth is rewritten on every call.
     */
    private static byte[][] bb;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Lazily cached answers to subExists, null until the first key event, so the handler lookup is
     * done once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public Common __c = null;
/**
 * Created once per process in _process_globals; activity_create gives it a 3000 ms interval and
 * its tick event resets the back-press count.
 */
public static Timer _tempotimer;
public static String _waitmessage = "";
public static String _nextcaption = "";
public static String _countseparator = "";
public static String _dialogtitle = "";
public static String _noanswertext = "";
public static String _singularsuffix = "";
public static String _pluralsuffix = "";
public static String _reportmessage = "";
public static String _exithint = "";
public static String _selectedanswertext = "";
public static String _correctanswertext = "";
public static boolean _reportdone;
public List _questionpool = null;
public List _optionitems = null;
public static int _poolsize;
public static int _answercount;
/**
 * One-based number of the question on screen, shown in the counter label and advanced by each
 * accepted Next click.
 */
public static int _questionindex;
/**
 * Number of blocks where the selected answer text equalled the block's correct text; decides which
 * result message is shown at the end.
 */
public static int _correctcount;
public myquiza _quizengine = null;
public cstmsgbox _custommessagebox1 = null;
public cstoptionlist _custompicklist1 = null;
public PanelWrapper _panel1 = null;
public LabelWrapper _waitlabel = null;
public LabelWrapper _questionlabel = null;
/**
 * Zero-length after _globals; resized to _answercount entries in sceltaOpzione1 and reused by the
 * report pass, which indexes it by answer position.
 */
public LabelWrapper[] _answerlabels = null;
public ImageViewWrapper[] _imageview1 = null;
/**
 * Scratch canvas drawn into by _getbackgroundcolor; it gets its bitmap in sceltaOpzione1, so color
 * sampling works only after that step.
 */
public CanvasWrapper _canvas1 = null;
public LabelWrapper _nextlabel = null;
public LabelWrapper _counterlabel = null;
public static int _messagewidth;
public static int _panelbackcolor;
public static int _rowbackcolor;
public static int _backgroundcolor;
public static int _titletextcolor;
public static int _selectedbtncolor;
public static int _selectedtextcolor;
public static int _questionbackcolor;
public static int _labeltextcolor;
public static int _highlightcolor;
public static int _questiontextcolor;
public static int _footerbackcolor;
public static int _footertextcolor;
public static int _countertextcolor;
public static int _reporttextcolor;
public static int _answertextcolor;
public static int _frameheight;
public static int _framewidth;
public static int _rowheight;
public static int _bitmapwidth;
public static int _dialogwidth;
public static int _dialogheight;
public static int _footerwidth;
public static int _footerheight;
public static int _rowgap;
public ScrollViewWrapper _scrollview1 = null;
/**
 * Index in _quizitems of the current block's first item; grows by _answercount+1 per Next click,
 * and reaching the list size ends the quiz.
 */
public static int _itemoffset;
/**
 * Flat list laid out in blocks of _answercount+1 items: the question item followed by its answer
 * items, each a text field and a tag field joined by "-_-".
 */
public List _quizitems = null;
public ColorDrawable _cddomanda = null;
public ColorDrawable _cdsfondobt = null;
public ColorDrawable _cdsfondobtprox = null;
/**
 * Counts back presses inside the timer window; a second press finishes the activity, a timer tick
 * sets it back to zero.
 */
public static int _backpresscontrol;
/**
 * Scratch array shared by several handlers; each Regex.Split on "-_-" overwrites it, so its
 * contents are valid only until the next split.
 */
public static String[] _separa;
 
    public static Class<?> getObject() {
        return main.class;
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	
        mostCurrent = this;
		
        // The process-wide BA is created only when none exists; a later instance reuses it and
        // finishes any other live instance recorded in previousOne, so one instance at a time does
        // the work.
        if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.melritix.o", "com.melritix.o.main");
		processBA.loadHtSubs(getClass());
		BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
            }
        }
        // Marked paused until afterFirstLayout has raised activity_create and activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
       	// Must come before setContentView, because Android rejects window feature requests once
       	// content has been added.
       	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		
		// Drops the old activity BA reference; afterFirstLayout installs the new one once it has
		// been built.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when the starter helper returns true; wl is also
        // handed to the helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, copies the measured size into
	 * its layout params, and then runs afterFirstLayout on the current instance once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// Stops polling if the instance was paused or replaced before layout finished.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();

			afterFirstLayout = true; 
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds activityBA and the activity wrapper, runs process and instance globals, and then
	 * raises activity_create and activity_resume; globals must run first because activity_create
	 * reads the fields they reset.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.melritix.o", "com.melritix.o.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart from zero for each new instance's views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
		// Extra CREATE and SHELL events are raised only when the runtime reports shell mode.
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.melritix.o.main", processBA, activityBA, _activity, Common.Density, mostCurrent);			
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run before the "globals" event, so _tempotimer exists when
        // activity_create initializes it.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Re-checked because activity_create runs handler code; if another instance or a pause has
		// replaced mostCurrent meanwhile, no resume is raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is rebuilt through reflection so items added during
        // activity_create show up.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects menu items before the menu exists; onCreateOptionsMenu turns each one into a real
	 * MenuItem.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for its click exists;
            // reflection keeps this callable on older APIs.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over menu creation completely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Passes 1, Android's show-if-room action flag, to put the item on the
				        // action bar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Each item raises "<eventName>_click" in lower case, with the item title passed as
			// the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button is consumed here and raised as activity_actionbarhomeclick; every other item
    // goes to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null); 
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    	private final String eventName;
    	public B4AMenuItemsClickListener(String eventName) {
    		this.eventName = eventName;
    	}
    	public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
    	}
    }
     @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
           // Order: a hook that returns true wins; otherwise activity_keypress is asked when it
           // exists; otherwise the key falls through to the default handling.
           if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
               return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above the back key is consumed at once and its handler runs later from
			// the main handler queue; runDirectly then decides whether to finish.
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result counts as handled; an explicit false for the back key finishes the
			// activity, and for any other key it lets the key reach the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
           if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
               return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as key presses: a null or true result consumes the key-up event.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout never ran for this instance, so there is nothing
        // to pause.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Closes any open modal message box before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the pause event is raised but the process stays marked active and
        // mostCurrent is kept.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    
    @Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Defers activity_resume to the handler queue and drops it when the instance it was created
      * for is no longer mostCurrent.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (mc != mostCurrent)
                    return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// Results go to processBA first, and then the hook gets the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which runs _globals on the current instance's fields.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			// One event per permission; a grant result of 0 is Android's granted value, so the
			// boolean is true for granted permissions.
			Object[] o = new Object[] {permissions[i], (grantResults[i] == 0)};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
            
    }

/**
 * True only between onResume/onCreate and a pausing onPause, because mostCurrent is null
 * otherwise.
 */
public static boolean isAnyActivityVisible() {
    return mostCurrent != null;
}

public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            _process_globals();
        } catch (Exception e) {
            // Checked exceptions from _process_globals are wrapped so callers need not declare
            // them.
            throw new RuntimeException(e);
        }
    }
}

// Decodes obfuscated bytes by XOR-ing them with the package name, version name, version code and a key derived from the seed.
public static String decodeBytes(final byte[] _b, final int seed) throws Exception {
    // The work runs in the instance initializer of an anonymous Runnable whose run() is empty; the
    // object exists only for that side effect. The caller's array _b is changed in place and then
    // read as UTF-8.
    new Runnable() {
        {
            // Integer division: for example, a seed of 10 contributes 2 before the constant is
            // added.
            int key = seed / 4 + 956898;
            if (bb == null) {
                bb = new byte[4][];
                bb[0] = BA.packageName.getBytes("UTF8");
                bb[1] = BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionName
                        .getBytes("UTF8");
                if (bb[1].length == 0) {
                    bb[1] = "".getBytes("UTF8");
                }
                // Only the low byte of the version code is kept.
                bb[2] = new byte[]{(byte) BA.applicationContext.getPackageManager()
                        .getPackageInfo(BA.packageName, 0).versionCode};
            }
            // The key's four bytes are stored most significant first.
            bb[3] = new byte[]{(byte) (key >>> 24), (byte) (key >>> 16), (byte) (key >>> 8), (byte) key};
            // Each sequence is applied cyclically, byte j using element j % length; for example,
            // with a 3-byte sequence byte 4 uses element 1. Because XOR is commutative, the order
            // of the four passes does not change the result.
            for (int k = 0; k < 4; k++) {
                try {
                    for (int j = 0; j < _b.length; j++) {
                        _b[j] ^= bb[k][j % bb[k].length];
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }

        @Override
        public void run() {}
    };
    return new String(_b, "UTF8");
}

/**
 * Handler for activity_create: arms the back-press timer, builds the root panel, sets the screen
 * texts and sizes by orientation, and shows the pick list whose choice drives the rest of the
 * quiz.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
String _orientation = "";
// The tick event name "tempo" routes to _tempo_tick after 3000 ms.
_tempotimer.Initialize(processBA,"tempo",(long)(3000));
mostCurrent._questionpool.Initialize();
mostCurrent._quizengine._initialize(processBA);
mostCurrent._panel1.Initialize(mostCurrent.activityBA,"");
mostCurrent._panel1.setColor(_backgroundcolor);
// The root panel fills the whole activity, and every later view is added to it.
mostCurrent._activity.AddView((View)(mostCurrent._panel1.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// A square screen counts as portrait, because only width strictly greater than height selects
// landscape.
if (mostCurrent._activity.getWidth()>mostCurrent._activity.getHeight()) { 
_orientation = "landscape";
 }else {
_orientation = "portrait";
 };
// These texts replace the blanks that _globals set just before this handler ran.
_waitmessage = "Please wait.....";
_nextcaption = "Next";
_countseparator = "";
_dialogtitle = "Message...";
_noanswertext = "No correct answer!";
_singularsuffix = " right answer on ";
_pluralsuffix = " right answers on ";
_reportmessage = "Generating report.....";
_exithint = "Press again to quit";
// Widths are percentages of the current width; for example, a 1080 px wide portrait screen gives
// 864 px, and a 1920 px wide landscape screen gives 960 px.
if ((_orientation).equals("portrait")) { 
_messagewidth = Common.PerXToCurrent((float) (80),mostCurrent.activityBA);
 }else {
_messagewidth = Common.PerXToCurrent((float) (50),mostCurrent.activityBA);
 };
if ((_orientation).equals("portrait")) { 
_dialogwidth = Common.PerXToCurrent((float) (80),mostCurrent.activityBA);
_dialogheight = Common.PerYToCurrent((float) (30),mostCurrent.activityBA);
 }else {
_dialogwidth = Common.PerXToCurrent((float) (60),mostCurrent.activityBA);
_dialogheight = Common.PerYToCurrent((float) (60),mostCurrent.activityBA);
 };
mostCurrent._optionitems.Initialize();
mostCurrent._optionitems.AddAll(Common.ArrayToList(new String[]{"Year","Movie"}));
// The event name "sceltaOpzione1" matches _sceltaopzione1_click, which reads the chosen position
// from _selectedindex.
mostCurrent._custompicklist1._initialize(mostCurrent.activityBA,mostCurrent._activity,main.getObject(),"Training on...","sceltaOpzione1",Common.PerXToCurrent((float) (80),mostCurrent.activityBA),mostCurrent._optionitems,(int) (-1));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Back must be pressed twice within the 3000 ms timer window to quit; the first press starts the
 * timer and shows a hint, and the tick resets the count.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
_backpresscontrol = (int) (_backpresscontrol+1);
if (_backpresscontrol==2) { 
_backpresscontrol = (int) (0);
_tempotimer.setEnabled(Common.False);
mostCurrent._activity.Finish();
// Returning false for the back key also makes runDirectly call finish(); the activity has already
// been asked to finish on the line above.
return Common.False;
 }else {
_tempotimer.setEnabled(Common.True);
Common.ToastMessageShow(BA.ObjectToCharSequence(_exithint),Common.False);
// Returning true consumes the first back press, so the activity stays open.
return Common.True;
 }
 }
return Common.False;
}
/**
 * Starts the report state machine at state 0; it yields once through Sleep and continues from
 * state 63.
 */
public static void  _creareport_click() throws Exception{
ResumableSub_creaReport_Click rsub = new ResumableSub_creaReport_Click(null);
rsub.resume(processBA, null);
}
// The first pass measures the smallest fitting text sizes, the second pass builds the report rows with them.
public static class ResumableSub_creaReport_Click extends BA.ResumableSub {
public ResumableSub_creaReport_Click(main parent) {
this.parent = parent;
}
main parent;
List _tmplist = null;
int _i = 0;
int _hpan = 0;
int _sline = 0;
int _htotscroll = 0;
String _stringatmp = "";
int _n = 0;
int _k = 0;
int _hlabel = 0;
int _wlblreport = 0;
int _htxtmin1 = 0;
int _htxtmin2 = 0;
PanelWrapper _pnlback = null;
PanelWrapper _pannello = null;
LabelWrapper _lbltext = null;
int _j = 0;
/**
 * Loop bounds are kept in fields because resume returns and re-enters the switch, and locals would
 * not survive the return.
 */
int step14;
int limit14;
int step54;
int limit54;
int step79;
int limit79;
int step98;
int limit98;
int step120;
int limit120;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state before doing its work; a return leaves the loop, and Sleep
    // later calls resume again with the stored state.
    while (true) {
        switch (state) {
            case -1:
return;

// Shows a centered wait label, then Sleep(0) yields to the message queue so the label is drawn
// before the slow layout work.
case 0:
this.state = 1;
_framewidth = Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
_frameheight = Common.PerYToCurrent((float) (10),mostCurrent.activityBA);
mostCurrent._waitlabel.Initialize(mostCurrent.activityBA,"");
mostCurrent._waitlabel.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER));
mostCurrent._waitlabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._waitlabel.setTextColor(_titletextcolor);
mostCurrent._waitlabel.setColor(Colors.Transparent);
// Centers the label in the panel; for example, on a 1080×1920 panel the frame is 1080×192, so x =
// 540-540 = 0 and y = 960-96 = 864.
mostCurrent._panel1.AddView((View)(mostCurrent._waitlabel.getObject()),(int) (mostCurrent._panel1.getWidth()/(double)2-_framewidth/(double)2),(int) (mostCurrent._panel1.getHeight()/(double)2-_frameheight/(double)2),_framewidth,_frameheight);
mostCurrent._waitlabel.setTextSize((float) (_fittextsize(mostCurrent._waitlabel,_reportmessage)));
Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 63;
return;

case 63:
this.state = 1;
_tmplist = new List();
_tmplist.Initialize();
_tmplist.Clear();
break;

case 1:
this.state = 20;
step14 = 1;
// Visits every quiz item; with an empty list the limit is -1 and the body is skipped.
limit14 = (int) (mostCurrent._quizitems.getSize()-1);
_i = (int) (0) ;
this.state = 64;
break;

case 64:
this.state = 20;
// The generic test supports either step sign; here the step is 1, so it stops once _i passes the
// limit.
if ((step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14)) this.state = 3;
break;

case 65:
this.state = 64;
_i = ((int)(0 + _i + step14)) ;
break;

case 3:
this.state = 4;
// Splits an item into its text field (index 0) and tag field (index 1).
_separa = Regex.Split("-_-",BA.ObjectToString(mostCurrent._quizitems.Get(_i)));
break;

case 4:
this.state = 7;
// The checks in states 4 to 18 each compare the tag with a fixed literal and, on a match, append
// the text field to _tmplist; the later passes read _tmplist in blocks of _answercount+1, a
// question followed by its answers.
if ((_separa[(int) (1)]).equals("")) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_tmplist.Add((Object)(_separa[(int) (0)]));
break;

case 7:
this.state = 10;
if ((_separa[(int) (1)]).equals("")) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
_tmplist.Add((Object)(_separa[(int) (0)]+""));
break;

case 10:
this.state = 13;
if ((_separa[(int) (1)]).equals("")) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
_tmplist.Add((Object)(_separa[(int) (0)]));
break;

case 13:
this.state = 16;
if ((_separa[(int) (1)]).equals("")) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
_tmplist.Add((Object)(_separa[(int) (0)]+""));
break;

case 16:
this.state = 19;
if ((_separa[(int) (1)]).equals("")) { 
this.state = 18;
}
break;

case 18:
this.state = 19;
_tmplist.Add((Object)(_separa[(int) (0)]+""));
break;

case 19:
this.state = 65;
break;

case 20:
this.state = 21;
// Each block gets a row a quarter of the screen tall; for example, 90 items with 5 answers give
// 90/6 = 15 rows, and on a 1920 px screen that is 15×480 = 7200 px of scroll height.
_hpan = Common.PerYToCurrent((float) (25),mostCurrent.activityBA);
_sline = Common.DipToCurrent((int) (1));
_htotscroll = (int) ((mostCurrent._quizitems.getSize()/(double)(_answercount+1))*_hpan);
mostCurrent._waitlabel.RemoveView();
mostCurrent._scrollview1.Initialize(mostCurrent.activityBA,_htotscroll);
mostCurrent._panel1.AddView((View)(mostCurrent._scrollview1.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._scrollview1.getPanel().setHeight(_htotscroll);
// Clears any rows left from an earlier report before the measuring pass adds its own.
mostCurrent._scrollview1.getPanel().RemoveAllViews();
mostCurrent._scrollview1.setColor(_rowbackcolor);
_stringatmp = "";
_n = (int) (0);
_k = (int) (0);
// Each row is split into _answercount+1 lines; for example, 480/6 = 80 px, and the text width is
// then the screen width minus 40 px.
_hlabel = (int) (_hpan/(double)(_answercount+1));
_wlblreport = (int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_hlabel/(double)2);
// Start above any size _fittextsize returns here, so the first measured label sets the minimum.
_htxtmin1 = (int) (100);
_htxtmin2 = (int) (100);
break;

case 21:
this.state = 40;
// The step of _answercount+1 moves one whole block per iteration, landing _i on each question
// entry.
step54 = (int) (_answercount+1);
limit54 = (int) (_tmplist.getSize()-1);
_i = (int) (0) ;
this.state = 66;
break;

case 66:
this.state = 40;
if ((step54 > 0 && _i <= limit54) || (step54 < 0 && _i >= limit54)) this.state = 23;
break;

case 67:
this.state = 66;
_i = ((int)(0 + _i + step54)) ;
break;

case 23:
this.state = 24;
break;

case 24:
this.state = 27;
// The last block's row starts at size-_answercount-1 (84 for 90 entries and 5 answers) and gets no
// separator line.
if (_i==_tmplist.getSize()-_answercount-1) { 
this.state = 26;
}
break;

case 26:
this.state = 27;
_sline = (int) (0);
break;

case 27:
this.state = 28;
_pnlback = new PanelWrapper();
_pnlback.Initialize(mostCurrent.activityBA,"");
_pnlback.setColor(_panelbackcolor);
// Row k sits at k×_hpan; its inner panel is _sline shorter, so a 1 dp strip of _panelbackcolor
// shows below it as a separator.
mostCurrent._scrollview1.getPanel().AddView((View)(_pnlback.getObject()),(int) (0),(int) (_k*_hpan),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_hpan);
_pannello = new PanelWrapper();
_pannello.Initialize(mostCurrent.activityBA,"");
_pannello.setColor(_rowbackcolor);
_pnlback.AddView((View)(_pannello.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (_hpan-_sline));
_lbltext = new LabelWrapper();
_lbltext.Initialize(mostCurrent.activityBA,"");
_lbltext.setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER));
_lbltext.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_lbltext.setTextColor(_reporttextcolor);
_lbltext.setColor(Colors.Transparent);
_pannello.AddView((View)(_lbltext.getObject()),(int) (_hlabel/(double)2),(int) (0),_wlblreport,_hlabel);
// The size is fitted only to learn the smallest size across rows; the text is cleared below, and
// the views are discarded in state 40.
_lbltext.setTextSize((float) (_fittextsize(_lbltext,BA.ObjectToString(_tmplist.Get(_i)))));
break;

case 28:
this.state = 31;
if (_lbltext.getTextSize()<_htxtmin1) { 
this.state = 30;
}
break;

case 30:
this.state = 31;
_htxtmin1 = (int) (_lbltext.getTextSize());
break;

case 31:
this.state = 32;
_lbltext.setText(BA.ObjectToCharSequence(""));
_n = (int) (0);
break;

case 32:
this.state = 39;
step79 = 1;
// _j runs over the _answercount answer entries that follow the question entry at _i.
limit79 = (int) ((_i+1+(_answercount-1)));
_j = (int) (_i+1) ;
this.state = 68;
break;

case 68:
this.state = 39;
if ((step79 > 0 && _j <= limit79) || (step79 < 0 && _j >= limit79)) this.state = 34;
break;

case 69:
this.state = 68;
_j = ((int)(0 + _j + step79)) ;
break;

case 34:
this.state = 35;
mostCurrent._answerlabels[_n].Initialize(mostCurrent.activityBA,"");
mostCurrent._answerlabels[_n].setTextColor(_answertextcolor);
mostCurrent._answerlabels[_n].setColor(Colors.Transparent);
mostCurrent._answerlabels[_n].setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER));
// Answer n is placed (n+1) lines below the question line; with 80 px lines, answer 0 is at 80 and
// answer 4 at 400, and all six lines fit in the 480 px row.
_pannello.AddView((View)(mostCurrent._answerlabels[_n].getObject()),_hlabel,(int) (_lbltext.getTop()+(_n+1)*_hlabel),_wlblreport,_hlabel);
mostCurrent._answerlabels[_n].setTextSize((float) (_fittextsize(mostCurrent._answerlabels[_n],BA.ObjectToString(_tmplist.Get(_j)))));
break;

case 35:
this.state = 38;
// Tracks the smallest answer size across all rows, separately from the question minimum.
if (mostCurrent._answerlabels[_n].getTextSize()<_htxtmin2) { 
this.state = 37;
}
break;

case 37:
this.state = 38;
_htxtmin2 = (int) (mostCurrent._answerlabels[_n].getTextSize());
break;

case 38:
this.state = 69;
mostCurrent._answerlabels[_n].setText(BA.ObjectToCharSequence(""));
_n = (int) (_n+1);
break;

case 39:
this.state = 67;
_k = (int) (_k+1);
break;

case 40:
this.state = 41;
// Throws away the measuring views; the second pass rebuilds every row using the two shared minimum
// sizes.
mostCurrent._scrollview1.getPanel().RemoveAllViews();
_k = (int) (0);
_n = (int) (0);
// Restores the separator height that the measuring pass set to zero on its last row.
_sline = Common.DipToCurrent((int) (1));
break;

case 41:
this.state = 62;
step98 = (int) (_answercount+1);
limit98 = (int) (_tmplist.getSize()-1);
_i = (int) (0) ;
this.state = 70;
break;

case 70:
this.state = 62;
if ((step98 > 0 && _i <= limit98) || (step98 < 0 && _i >= limit98)) this.state = 43;
break;

case 71:
this.state = 70;
_i = ((int)(0 + _i + step98)) ;
break;

case 43:
this.state = 44;
break;

case 44:
this.state = 47;
if (_i==_tmplist.getSize()-_answercount-1) { 
this.state = 46;
}
break;

case 46:
this.state = 47;
_sline = (int) (0);
break;

case 47:
this.state = 48;
_pnlback = new PanelWrapper();
_pnlback.Initialize(mostCurrent.activityBA,"");
_pnlback.setColor(_panelbackcolor);
mostCurrent._scrollview1.getPanel().AddView((View)(_pnlback.getObject()),(int) (0),(int) (_k*_hpan),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_hpan);
_pannello = new PanelWrapper();
_pannello.Initialize(mostCurrent.activityBA,"");
_pannello.setColor(_rowbackcolor);
_pnlback.AddView((View)(_pannello.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (_hpan-_sline));
_lbltext = new LabelWrapper();
_lbltext.Initialize(mostCurrent.activityBA,"");
_lbltext.setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER));
_lbltext.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_lbltext.setTextColor(_reporttextcolor);
_lbltext.setColor(Colors.Transparent);
// Every question line uses the same smallest fitting size, so row text sizes match.
_lbltext.setTextSize((float) (_htxtmin1));
_lbltext.setText(BA.ObjectToCharSequence(_tmplist.Get(_i)));
_pannello.AddView((View)(_lbltext.getObject()),(int) (_hlabel/(double)2),(int) (0),_wlblreport,_hlabel);
_n = (int) (0);
break;

case 48:
this.state = 61;
step120 = 1;
limit120 = (int) ((_i+1+(_answercount-1)));
_j = (int) (_i+1) ;
this.state = 72;
break;

case 72:
this.state = 61;
if ((step120 > 0 && _j <= limit120) || (step120 < 0 && _j >= limit120)) this.state = 50;
break;

case 73:
this.state = 72;
_j = ((int)(0 + _j + step120)) ;
break;

case 50:
this.state = 51;
mostCurrent._answerlabels[_n].Initialize(mostCurrent.activityBA,"");
mostCurrent._answerlabels[_n].setTextColor(_answertextcolor);
mostCurrent._answerlabels[_n].setColor(Colors.Transparent);
mostCurrent._answerlabels[_n].setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER));
// Each answer also gets an icon view, whose bitmap is chosen from the assets by the checks that
// follow.
mostCurrent._imageview1[_n].Initialize(mostCurrent.activityBA,"");
mostCurrent._imageview1[_n].setGravity(Gravity.FILL);
_stringatmp = BA.ObjectToString(_tmplist.Get(_j));
break;

case 51:
this.state = 54;
// Three checks each test the answer text against a marker, load an asset bitmap for the icon and
// store a rewritten entry in _tmplist; _stringatmp is not refreshed, so all three test the same
// text, and a later match replaces an earlier bitmap.
if (_stringatmp.contains("")) { 
this.state = 53;
}
break;

case 53:
this.state = 54;
mostCurrent._imageview1[_n].setBitmap(Common.LoadBitmap(File.getDirAssets(),"x.png").getObject());
_tmplist.Set(_j,(Object)(_stringatmp.replace("","")));
break;

case 54:
this.state = 57;
if (_stringatmp.contains("")) { 
this.state = 56;
}
break;

case 56:
this.state = 57;
mostCurrent._imageview1[_n].setBitmap(Common.LoadBitmap(File.getDirAssets(),"si.png").getObject());
_tmplist.Set(_j,(Object)(_stringatmp.replace("","")));
break;

case 57:
this.state = 60;
if (_stringatmp.contains("")) { 
this.state = 59;
}
break;

case 59:
this.state = 60;
mostCurrent._imageview1[_n].setBitmap(Common.LoadBitmap(File.getDirAssets(),"no.png").getObject());
_tmplist.Set(_j,(Object)(_stringatmp.replace("","")));
break;

case 60:
this.state = 73;
// Every answer line uses the smallest answer size found in the first pass.
mostCurrent._answerlabels[_n].setTextSize((float) (_htxtmin2));
mostCurrent._answerlabels[_n].setText(BA.ObjectToCharSequence(_tmplist.Get(_j)));
_pannello.AddView((View)(mostCurrent._answerlabels[_n].getObject()),_hlabel,(int) (_lbltext.getTop()+(_n+1)*_hlabel),_wlblreport,_hlabel);
// The icon is a square half a line tall, inset a quarter line from the left and from the line's
// top; with 80 px lines it is 40 px at x 20, 20 px below the line's top.
_pannello.AddView((View)(mostCurrent._imageview1[_n].getObject()),(int) (_hlabel/(double)4),(int) (_lbltext.getTop()+(_n+1)*_hlabel+_hlabel/(double)4),(int) (_hlabel/(double)2),(int) (_hlabel/(double)2));
_n = (int) (_n+1);
break;

case 61:
this.state = 71;
_k = (int) (_k+1);
break;

case 62:
this.state = -1;
// Marks the report as built; from then on _lblnext_click does nothing.
_reportdone = Common.True;
return;

default:
break;
            }
        }
    }
}
// Draws the view's background on the shared canvas and samples a pixel to read its color.
public static int  _getbackgroundcolor(ConcreteViewWrapper _v) throws Exception{
// Needs _canvas1 to hold the bitmap made in sceltaOpzione1. The background is stretched over the
// whole bitmap, and the pixel a quarter in from the top-left is compared by exact equality with
// _highlightcolor or _selectedbtncolor by the callers.
CanvasWrapper.RectWrapper _rect = new CanvasWrapper.RectWrapper();
_rect.Initialize((int) (0),(int) (0),mostCurrent._canvas1.getBitmap().getWidth(),mostCurrent._canvas1.getBitmap().getHeight());
mostCurrent._canvas1.DrawDrawable(_v.getBackground(),_rect.getObject());
CanvasWrapper.BitmapWrapper _bitmap = mostCurrent._canvas1.getBitmap();
return _bitmap.GetPixel((int) (mostCurrent._canvas1.getBitmap().getWidth()/(double)4),(int) (mostCurrent._canvas1.getBitmap().getHeight()/(double)4));
}
/**
 * Runs through the "globals" event on each activity creation and resets instance state before
 * activity_create fills it in.
 */
public static String  _globals() throws Exception{
mostCurrent._questionpool = new List();
mostCurrent._optionitems = new List();
_poolsize = 0;
_answercount = 0;
mostCurrent._quizengine = new myquiza();
mostCurrent._custommessagebox1 = new cstmsgbox();
mostCurrent._custompicklist1 = new cstoptionlist();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._waitlabel = new LabelWrapper();
mostCurrent._questionlabel = new LabelWrapper();
// Empty arrays until sceltaOpzione1 knows _answercount and allocates the real ones.
mostCurrent._answerlabels = new LabelWrapper[(int) (0)];
{
int d0 = mostCurrent._answerlabels.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._answerlabels[i0] = new LabelWrapper();
}
}
;
mostCurrent._imageview1 = new ImageViewWrapper[(int) (0)];
{
int d0 = mostCurrent._imageview1.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imageview1[i0] = new ImageViewWrapper();
}
}
;
mostCurrent._canvas1 = new CanvasWrapper();
mostCurrent._nextlabel = new LabelWrapper();
mostCurrent._counterlabel = new LabelWrapper();
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._cddomanda = new ColorDrawable();
mostCurrent._cdsfondobt = new ColorDrawable();
mostCurrent._cdsfondobtprox = new ColorDrawable();
_framewidth = 0;
_frameheight = 0;
_bitmapwidth = 0;
_rowheight = 0;
_footerwidth = 0;
_footerheight = 0;
_rowgap = 0;
_itemoffset = 0;
_correctanswertext = "";
_correctcount = 0;
_questionindex = 0;
_selectedanswertext = "";
_reportdone = false;
_backpresscontrol = 0;
// ARGB components, 0 to 255 each, all fully opaque.
_backgroundcolor = Colors.ARGB((int) (255),(int) (0),(int) (51),(int) (102));
_titletextcolor = Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_questionbackcolor = Colors.ARGB((int) (255),(int) (128),(int) (128),(int) (128));
_questiontextcolor = Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_highlightcolor = Colors.ARGB((int) (255),(int) (218),(int) (165),(int) (32));
_labeltextcolor = Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_selectedbtncolor = Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_selectedtextcolor = Colors.ARGB((int) (255),(int) (51),(int) (51),(int) (51));
_footerbackcolor = Colors.ARGB((int) (255),(int) (70),(int) (132),(int) (153));
_footertextcolor = Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_countertextcolor = Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_panelbackcolor = Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
// Report rows share the main background color.
_rowbackcolor = _backgroundcolor;
_reporttextcolor = Colors.ARGB((int) (255),(int) (254),(int) (241),(int) (2));
_answertextcolor = Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
mostCurrent._quizitems = new List();
_separa = new String[(int) (0)];
Arrays.fill(_separa,"");
// Texts are blanked here and filled in by _activity_create.
_waitmessage = "";
_nextcaption = "";
_countseparator = "";
_dialogtitle = "";
_noanswertext = "";
_singularsuffix = "";
_pluralsuffix = "";
_reportmessage = "";
_exithint = "";
_messagewidth = 0;
_dialogwidth = 0;
_dialogheight = 0;
return "";
}
/**
 * Handler for the Next label: ignores the click when no answer is selected, scores the block,
 * advances the offset, and either shows the next block or, after the last block, clears the screen
 * and shows the result message.
 */
public static String  _lblnext_click() throws Exception{
int _i = 0;
int _htxtmin = 0;
int _unselectedcount = 0;
// The whole body is skipped once the report has been built.
if (_reportdone==Common.False) { 
{
final int step6 = 1;
final int limit6 = (int) (_answercount-1);
_i = (int) (0) ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6);_i = ((int)(0 + _i + step6)) ) {
// Counts answer labels still showing the highlight color; when every label does, no answer was
// chosen and the click is ignored.
if (_getbackgroundcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._answerlabels[_i].getObject()))==_highlightcolor) { 
_unselectedcount = (int) (_unselectedcount+1);}
 }
};
if (_unselectedcount==_answercount) { 
return "";
 };
{
final int step21 = 1;
// The inclusive range covers the question item at _itemoffset and all of its answers, one full
// block.
final int limit21 = (int) (_itemoffset+_answercount);
_i = _itemoffset ;
for (;(step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21);_i = ((int)(0 + _i + step21)) ) {
_separa = Regex.Split("-_-",BA.ObjectToString(mostCurrent._quizitems.Get(_i)));
if ((_separa[(int) (1)]).equals("")) { 
_correctanswertext = _separa[(int) (0)];};
 }
};
{
final int step27 = 1;
final int limit27 = (int) (_answercount-1);
_i = (int) (0) ;
for (;(step27 > 0 && _i <= limit27) || (step27 < 0 && _i >= limit27);_i = ((int)(0 + _i + step27)) ) {
// A point is scored only when a label carries the selected color and its trimmed text equals the
// block's correct answer text.
if (_getbackgroundcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._answerlabels[_i].getObject()))==_selectedbtncolor && mostCurrent._answerlabels[_i].getText().trim().equals(_correctanswertext)) { 
_correctcount = (int) (_correctcount+1);
 };
 }
};
{
final int step35 = 1;
final int limit35 = (int) (_answercount-1);
_i = (int) (0) ;
for (;(step35 > 0 && _i <= limit35) || (step35 < 0 && _i >= limit35);_i = ((int)(0 + _i + step35)) ) {
// _lblrisp_click gives the selected color to one label at a time, so this picks up that label's
// text.
if (_getbackgroundcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._answerlabels[_i].getObject()))==_selectedbtncolor) { 
_selectedanswertext = mostCurrent._answerlabels[_i].getText().trim();
 };
 }
};
{
final int step41 = 1;
final int limit41 = (int) (_itemoffset+_answercount);
_i = _itemoffset ;
// Rebuilds the item whose text matches the selected answer from its two fields; _quizitems in that
// form is what the report later reads.
for (;(step41 > 0 && _i <= limit41) || (step41 < 0 && _i >= limit41);_i = ((int)(0 + _i + step41)) ) {
_separa = Regex.Split("-_-",BA.ObjectToString(mostCurrent._quizitems.Get(_i)));
if ((_separa[(int) (0)]).equals(_selectedanswertext.trim()) && _separa[(int) (1)].equals("") == false) { 
mostCurrent._quizitems.Set(_i,(Object)(_separa[(int) (0)]+"-_-"+_separa[(int) (1)]+""));
 };
 }
};
_questionindex = (int) (_questionindex+1);
// The counter stops at the block count; with 90 items and 6 per block it shows up to 15, and the
// 16th value is not displayed.
if (_questionindex<=(mostCurrent._quizitems.getSize())/(double)(_answercount+1)) { 
mostCurrent._counterlabel.setText(BA.ObjectToCharSequence(BA.NumberToString(_questionindex)+_countseparator+BA.NumberToString(_poolsize)));
 };
// The quiz ends when the offset reaches the list size; for example, 15 blocks of 6 reach 90.
_itemoffset = (int) (_itemoffset+_answercount+1);
if (_itemoffset==mostCurrent._quizitems.getSize()) { 
mostCurrent._panel1.RemoveAllViews();
// For a non-negative count exactly one of the three branches fires, choosing a zero, singular or
// plural message; the event name "creaReport" leads to _creareport_click.
if (_correctcount==0) { 
mostCurrent._custommessagebox1._initialize(mostCurrent.activityBA,mostCurrent._activity,main.getObject(),_dialogtitle,_noanswertext,"creaReport",(int) (1),_dialogwidth,_dialogheight);
 };
if (_correctcount==1) { 
mostCurrent._custommessagebox1._initialize(mostCurrent.activityBA,mostCurrent._activity,main.getObject(),_dialogtitle,BA.NumberToString(_correctcount)+_singularsuffix+BA.NumberToString(_poolsize),"creaReport",(int) (1),_dialogwidth,_dialogheight);
 };
if (_correctcount>1) { 
mostCurrent._custommessagebox1._initialize(mostCurrent.activityBA,mostCurrent._activity,main.getObject(),_dialogtitle,BA.NumberToString(_correctcount)+_pluralsuffix+BA.NumberToString(_poolsize),"creaReport",(int) (1),_dialogwidth,_dialogheight);
 };
return "";
 }else {
// Shows the next block: the question item sits at the new offset and its answers directly after
// it.
_separa = Regex.Split("-_-",BA.ObjectToString(mostCurrent._quizitems.Get(_itemoffset)));
mostCurrent._questionlabel.setTextSize((float) (_fittextsize(mostCurrent._questionlabel,_separa[(int) (0)].trim())));
// Two passes follow: the first fits each answer to learn the smallest size and clears it, the
// second applies that size and the text to every answer, so all answer labels share one text size.
_htxtmin = (int) (100);
{
final int step61 = 1;
final int limit61 = (int) (_answercount-1);
_i = (int) (0) ;
for (;(step61 > 0 && _i <= limit61) || (step61 < 0 && _i >= limit61);_i = ((int)(0 + _i + step61)) ) {
_separa = Regex.Split("-_-",BA.ObjectToString(mostCurrent._quizitems.Get(_itemoffset+(_i+1))));
mostCurrent._answerlabels[_i].setTextColor(_labeltextcolor);
mostCurrent._answerlabels[_i].setColor(_highlightcolor);
mostCurrent._answerlabels[_i].setTextSize((float) (_fittextsize(mostCurrent._answerlabels[_i],_separa[(int) (0)].trim())));
if (mostCurrent._answerlabels[_i].getTextSize()<_htxtmin) { 
_htxtmin = (int) (mostCurrent._answerlabels[_i].getTextSize());};
mostCurrent._answerlabels[_i].setText(BA.ObjectToCharSequence(""));
 }
};
{
final int step72 = 1;
final int limit72 = (int) (_answercount-1);
_i = (int) (0) ;
for (;(step72 > 0 && _i <= limit72) || (step72 < 0 && _i >= limit72);_i = ((int)(0 + _i + step72)) ) {
_separa = Regex.Split("-_-",BA.ObjectToString(mostCurrent._quizitems.Get(_itemoffset+(_i+1))));
mostCurrent._answerlabels[_i].setTextColor(_labeltextcolor);
mostCurrent._answerlabels[_i].setColor(_highlightcolor);
mostCurrent._answerlabels[_i].setTextSize((float) (_htxtmin));
mostCurrent._answerlabels[_i].setText(BA.ObjectToCharSequence((_separa[(int) (0)]).trim()));
 }
};
 };
 };
return "";
}
/**
 * Single-choice selection: all answer labels go back to the highlight colors, then the clicked one
 * gets the selected colors; the choice exists only as these colors, which _getbackgroundcolor
 * reads back.
 */
public static String  _lblrisp_click() throws Exception{
LabelWrapper _mylbl = null;
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (_answercount-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2);_i = ((int)(0 + _i + step2)) ) {
mostCurrent._answerlabels[_i].setTextColor(_labeltextcolor);
mostCurrent._answerlabels[_i].setColor(_highlightcolor);
 }
};
// Sender is the label that raised the click, wrapped so its colors can be set.
_mylbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(Common.Sender(mostCurrent.activityBA)));
_mylbl.setTextColor(_selectedtextcolor);
_mylbl.setColor(_selectedbtncolor);
return "";
}
/**
 * Runs once per process through initializeProcessGlobals; the timer is created here and
 * initialized in activity_create.
 */
public static String  _process_globals() throws Exception{
_tempotimer = new Timer();
return "";
}
/**
 * Starts the setup state machine at state 0; it yields once through Sleep and continues from state
 * 30.
 */
public static void  _sceltaopzione1_click() throws Exception{
ResumableSub_sceltaOpzione1_Click rsub = new ResumableSub_sceltaOpzione1_Click(null);
rsub.resume(processBA, null);
}
// Finds the largest text size that fits the label's height and width, and returns 90% of it.
public static int  _fittextsize(LabelWrapper _lbl,String _text) throws Exception{
// The 1 dp canvas exists only to call MeasureStringWidth; nothing is drawn on it.
CanvasWrapper _cvs = new CanvasWrapper();
StringUtils _su = new StringUtils();
CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(Common.DipToCurrent((int) (1)),Common.DipToCurrent((int) (1)));
_cvs.Initialize2(_bmp.getObject());
Reflection _r = new Reflection();
_r.Target = _lbl.getObject();
// Padding and font padding are removed through reflection so the measured text height is compared
// with the label's full height.
_r.RunMethod4("setPadding",new Object[]{(Object)(0),(Object)(0),(Object)(0),(Object)(0)},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
_r.RunMethod4("setIncludeFontPadding",new Object[]{(Object)(false)},new String[]{"java.lang.boolean"});
String[] _lines = new String[(int) (0)];
Arrays.fill(_lines,"");
int _longest = 0;
// Width is fitted to the longest line; with >= a later line of equal length wins.
if (_text.contains("\n")) { 
_lines = Regex.Split("\n",_text);
int _maxlen = 0;
for (int _k = 0;_k <= _lines.length-1;_k++) {
if (_lines[_k].length()>=_maxlen) { 
_maxlen = _lines[_k].length();
_longest = _k;
 };
 }
 }else {
_lines = Regex.Split("\n",_text);
_longest = (int) (0);
 };
_lbl.setTextSize((float) (72));
// The longest line is padded with a space on each side, so the width check leaves a margin.
_lbl.setText(BA.ObjectToCharSequence(" "+_lines[_longest]+" "));
float _step = _lbl.getTextSize();
int _height = _su.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_text));
// Bisection from size 72: the step halves each round (36, 18, 9, ...) and the size moves down when
// the measured height exceeds the label and up otherwise, continuing until the step is 1 or less
// and the text fits.
while (_step>1 || _height>_lbl.getHeight()) {
_step = (float) (_step/(double)2);
_height = _su.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_text));
if (_height>_lbl.getHeight()) { 
_lbl.setTextSize((float) (_lbl.getTextSize()-_step));
 }else {
_lbl.setTextSize((float) (_lbl.getTextSize()+_step));
 };
 }
int _heightfit = (int) (_lbl.getTextSize());
int _size = 2;
// Tries sizes 2 to 80 and stops at the first whose padded line is wider than the label; if none
// is, _size ends at 81.
for (;_size <= 80;_size++) {
_lbl.setTextSize((float) (_size));
if (_cvs.MeasureStringWidth(_lbl.getText(),_lbl.getTypeface(),(float) (_size))>_lbl.getWidth()) { 
break;
 };
 }
// Takes the smaller of the two limits and returns 90% of it; for example, heightfit 30 and width
// limit 25 give (int)(25×0.9) = 22.
int _result = _size > _heightfit ? _heightfit : _size;
// Leaves the full text on the label at the last tried size; callers that only want the number
// clear or reset the label afterwards.
_lbl.setText(BA.ObjectToCharSequence(_text));
return (int) (_result*0.9);
}
/**
 * The 3000 ms back-press window has ended, so the next back press counts as the first again.
 */
public static String  _tempo_tick() throws Exception{
_backpresscontrol = (int) (0);
_tempotimer.setEnabled(Common.False);
return "";
}
public static class ResumableSub_sceltaOpzione1_Click extends BA.ResumableSub {
public ResumableSub_sceltaOpzione1_Click(main parent) {
this.parent = parent;
}
main parent;
List _lstyear = null;
List _lstmovie = null;
int _i = 0;
CanvasWrapper.BitmapWrapper _bmp = null;
int _corner = 0;
int _htxtmin = 0;
/**
 * Loop bounds are kept in fields so they survive the return made by Sleep.
 */
int step267;
int limit267;
int step282;
int limit282;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 4;
// A selected index of -1 means nothing was chosen, so the panel is removed and the activity
// closes.
if (mostCurrent._custompicklist1._selectedindex==-1) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
mostCurrent._panel1.RemoveAllViews();
mostCurrent._panel1.RemoveView();
mostCurrent._activity.Finish();
return;

case 4:
this.state = 5;
_framewidth = Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
_frameheight = Common.PerYToCurrent((float) (10),mostCurrent.activityBA);
mostCurrent._waitlabel.Initialize(mostCurrent.activityBA,"");
mostCurrent._waitlabel.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER));
mostCurrent._waitlabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._waitlabel.setTextColor(_titletextcolor);
mostCurrent._waitlabel.setColor(Colors.Transparent);
mostCurrent._panel1.AddView((View)(mostCurrent._waitlabel.getObject()),(int) (mostCurrent._panel1.getWidth()/(double)2-_framewidth/(double)2),(int) (mostCurrent._panel1.getHeight()/(double)2-_frameheight/(double)2),_framewidth,_frameheight);
mostCurrent._waitlabel.setTextSize((float) (_fittextsize(mostCurrent._waitlabel,_waitmessage)));
// Yields once so the wait label is drawn before the question lists are built.
Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 30;
return;

case 30:
this.state = 5;
_lstyear = new List();
_lstyear.Initialize();
// The year list holds "year;title" entries and the movie list "title;year"; both are built, and
// only the one matching the selection is added to the pool.
_lstyear.Add((Object)("1928;Wings"));
_lstyear.Add((Object)("1929;The Broadway Melody"));
_lstyear.Add((Object)("1930;All Quiet on the Western Front"));
_lstyear.Add((Object)("1931;Cimarron"));
_lstyear.Add((Object)("1932;Grand Hotel"));
_lstyear.Add((Object)("1934;Cavalcade"));
_lstyear.Add((Object)("1935;It Happened One Night"));
_lstyear.Add((Object)("1936;Mutiny on the Bounty"));
_lstyear.Add((Object)(""));
_lstyear.Add((Object)("1938;The Life of Emile Zola"));
_lstyear.Add((Object)("1939;You Can't Take It with You"));
_lstyear.Add((Object)("1940;Gone With the Wind"));
_lstyear.Add((Object)("1941;Rebecca"));
_lstyear.Add((Object)("1942;How Green Was My Valley"));
_lstyear.Add((Object)("1943;Mrs. Miniver"));
_lstyear.Add((Object)("1944;Casablanca"));
_lstyear.Add((Object)("1945;Going My Way"));
_lstyear.Add((Object)("1946;The Lost Weekend"));
_lstyear.Add((Object)("1947;The Best Years of Our Lives"));
_lstyear.Add((Object)("1948;Gentleman's Agreement"));
_lstyear.Add((Object)("1949;Hamlet"));
_lstyear.Add((Object)("1950;All the King's Men"));
_lstyear.Add((Object)("1951;All About Eve"));
_lstyear.Add((Object)("1952;An American in Paris"));
_lstyear.Add((Object)("1953;The Greatest Show on Earth"));
_lstyear.Add((Object)("1954;From Here to Eternity"));
_lstyear.Add((Object)("1955;On the Waterfront"));
_lstyear.Add((Object)("1956;Marty"));
_lstyear.Add((Object)("1957;Around the World in Eighty Days"));
_lstyear.Add((Object)("1958;The Bridge on the River Kwai"));
_lstyear.Add((Object)("1959;Gigi"));
_lstyear.Add((Object)(""));
_lstyear.Add((Object)("1961;The Apartment"));
_lstyear.Add((Object)("1962;West Side Story"));
_lstyear.Add((Object)("1963;Lawrence of Arabia"));
_lstyear.Add((Object)("1964;Tom Jones"));
_lstyear.Add((Object)("1965;My Fair Lady"));
_lstyear.Add((Object)("1966;The Sound of Music"));
_lstyear.Add((Object)("1967;A Man for All Seasons"));
_lstyear.Add((Object)("1968;In the Heat of the Night"));
_lstyear.Add((Object)("1969;Oliver"));
_lstyear.Add((Object)("1970;Midnight Cowboy"));
_lstyear.Add((Object)("1971;Patton"));
_lstyear.Add((Object)("1972;The French Connection"));
_lstyear.Add((Object)("1973;The Godfather"));
_lstyear.Add((Object)("1974;The Sting"));
_lstyear.Add((Object)("1975;The Godfather: Part II"));
_lstyear.Add((Object)("1976;One Flew Over the Cuckoo's Nest"));
_lstyear.Add((Object)("1977;Rocky"));
_lstyear.Add((Object)("1978;Annie Hall"));
_lstyear.Add((Object)("1979;The Deer Hunter"));
_lstyear.Add((Object)("1980;Kramer vs. Kramer"));
_lstyear.Add((Object)("1981;Ordinary People"));
_lstyear.Add((Object)("1982;Chariots of Fire"));
_lstyear.Add((Object)("1983;Gandhi"));
_lstyear.Add((Object)("1984;Terms of Endearment"));
_lstyear.Add((Object)("1985;Amadeus"));
_lstyear.Add((Object)("1986;Out of Africa"));
_lstyear.Add((Object)("1987;Platoon"));
_lstyear.Add((Object)("1988;The Last Emperor"));
_lstyear.Add((Object)(""));
_lstyear.Add((Object)("1990;Driving Miss Daisy"));
_lstyear.Add((Object)("1991;Dances with Wolves"));
_lstyear.Add((Object)("1992;The Silence of the Lambs"));
_lstyear.Add((Object)("1993;Unforgiven"));
_lstyear.Add((Object)("1994;Schindler's List"));
_lstyear.Add((Object)("1995;Forrest Gump"));
_lstyear.Add((Object)("1996;Braveheart"));
_lstyear.Add((Object)("1997;The English Patient"));
_lstyear.Add((Object)("1998;Titanic"));
_lstyear.Add((Object)("1999;Shakespeare in Love"));
_lstyear.Add((Object)("2000;American Beauty"));
_lstyear.Add((Object)("2001;Gladiator"));
_lstyear.Add((Object)("2002;A Beautiful Mind"));
_lstyear.Add((Object)("2003;Chicago"));
_lstyear.Add((Object)("2004;The Lord of the Rings: The Return of the King"));
_lstyear.Add((Object)("2005;Million Dollar Baby"));
_lstyear.Add((Object)("2006;Crash"));
_lstyear.Add((Object)("2007;The Departed"));
_lstyear.Add((Object)("2008;No Country for Old Men"));
_lstyear.Add((Object)("2009;Slumdog Millionaire"));
_lstyear.Add((Object)("2010;The Hurt Locker"));
_lstyear.Add((Object)("2011;The King's Speech"));
_lstyear.Add((Object)("2012;The Artist"));
_lstyear.Add((Object)("2013;Argo"));
_lstyear.Add((Object)("2014;12 Years a Slave"));
_lstyear.Add((Object)("2015;Birdman"));
_lstyear.Add((Object)("2016;Spotlight"));
_lstyear.Add((Object)("2017;Moonlight"));
_lstyear.Add((Object)("2018;The Shape of Water"));
_lstyear.Add((Object)("2019;Green Book"));
_lstyear.Add((Object)("2020;Parasite"));
_lstyear.Add((Object)("2021;Nomadland"));
_lstyear.Add((Object)("2022;CODA"));
_lstyear.Add((Object)("2023;Everything Everywhere All at Once"));
_lstyear.Add((Object)("2024;Oppenheimer"));
_lstyear.Add((Object)("2025;Anora"));
_lstmovie = new List();
_lstmovie.Initialize();
_lstmovie.Add((Object)("Wings;1928"));
_lstmovie.Add((Object)("The Broadway Melody;1929"));
_lstmovie.Add((Object)("All Quiet on the Western Front;1930"));
_lstmovie.Add((Object)("Cimarron;1931"));
_lstmovie.Add((Object)("Grand Hotel;1932"));
_lstmovie.Add((Object)("Cavalcade;1934"));
_lstmovie.Add((Object)("It Happened One Night;1935"));
_lstmovie.Add((Object)("Mutiny on the Bounty;1936"));
_lstmovie.Add((Object)(""));
_lstmovie.Add((Object)("The Life of Emile Zola;1938"));
_lstmovie.Add((Object)("You Can't Take It with You;1939"));
_lstmovie.Add((Object)("Gone With the Wind;1940"));
_lstmovie.Add((Object)("Rebecca;1941"));
_lstmovie.Add((Object)("How Green Was My Valley;1942"));
_lstmovie.Add((Object)("Mrs. Miniver;1943"));
_lstmovie.Add((Object)("Casablanca;1944"));
_lstmovie.Add((Object)("Going My Way;1945"));
_lstmovie.Add((Object)("The Lost Weekend;1946"));
_lstmovie.Add((Object)("The Best Years of Our Lives;1947"));
_lstmovie.Add((Object)("Gentleman's Agreement;1948"));
_lstmovie.Add((Object)("Hamlet;1949"));
_lstmovie.Add((Object)("All the King's Men;1950"));
_lstmovie.Add((Object)("All About Eve;1951"));
_lstmovie.Add((Object)("An American in Paris;1952"));
_lstmovie.Add((Object)("The Greatest Show on Earth;1953"));
_lstmovie.Add((Object)("From Here to Eternity;1954"));
_lstmovie.Add((Object)("On the Waterfront;1955"));
_lstmovie.Add((Object)("Marty;1956"));
_lstmovie.Add((Object)("Around the World in Eighty Days;1957"));
_lstmovie.Add((Object)("The Bridge on the River Kwai;1958"));
_lstmovie.Add((Object)("Gigi;1959"));
_lstmovie.Add((Object)(""));
_lstmovie.Add((Object)("The Apartment;1961"));
_lstmovie.Add((Object)("West Side Story;1962"));
_lstmovie.Add((Object)("Lawrence of Arabia;1963"));
_lstmovie.Add((Object)("Tom Jones;1964"));
_lstmovie.Add((Object)("My Fair Lady;1965"));
_lstmovie.Add((Object)("The Sound of Music;1966"));
_lstmovie.Add((Object)("A Man for All Seasons;1967"));
_lstmovie.Add((Object)("In the Heat of the Night;1968"));
_lstmovie.Add((Object)("Oliver;1969"));
_lstmovie.Add((Object)("Midnight Cowboy;1970"));
_lstmovie.Add((Object)("Patton;1971"));
_lstmovie.Add((Object)("The French Connection;1972"));
_lstmovie.Add((Object)("The Godfather;1973"));
_lstmovie.Add((Object)("The Sting;1974"));
_lstmovie.Add((Object)("The Godfather: Part II;1975"));
_lstmovie.Add((Object)("One Flew Over the Cuckoo's Nest;1976"));
_lstmovie.Add((Object)("Rocky;1977"));
_lstmovie.Add((Object)("Annie Hall;1978"));
_lstmovie.Add((Object)("The Deer Hunter;1979"));
_lstmovie.Add((Object)("Kramer vs. Kramer;1980"));
_lstmovie.Add((Object)("Ordinary People;1981"));
_lstmovie.Add((Object)("Chariots of Fire;1982"));
_lstmovie.Add((Object)("Gandhi;1983"));
_lstmovie.Add((Object)("Terms of Endearment;1984"));
_lstmovie.Add((Object)("Amadeus;1985"));
_lstmovie.Add((Object)("Out of Africa;1986"));
_lstmovie.Add((Object)("Platoon;1987"));
_lstmovie.Add((Object)("The Last Emperor;1988"));
_lstmovie.Add((Object)(""));
_lstmovie.Add((Object)("Driving Miss Daisy;1990"));
_lstmovie.Add((Object)("Dances with Wolves;1991"));
_lstmovie.Add((Object)("The Silence of the Lambs;1992"));
_lstmovie.Add((Object)("Unforgiven;1993"));
_lstmovie.Add((Object)("Schindler's List;1994"));
_lstmovie.Add((Object)("Forrest Gump;1995"));
_lstmovie.Add((Object)("Braveheart;1996"));
_lstmovie.Add((Object)("The English Patient;1997"));
_lstmovie.Add((Object)("Titanic;1998"));
_lstmovie.Add((Object)("Shakespeare in Love;1999"));
_lstmovie.Add((Object)("American Beauty;2000"));
_lstmovie.Add((Object)("Gladiator;2001"));
_lstmovie.Add((Object)("A Beautiful Mind;2002"));
_lstmovie.Add((Object)("Chicago;2003"));
_lstmovie.Add((Object)("The Lord of the Rings: The Return of the King;2004"));
_lstmovie.Add((Object)("Million Dollar Baby;2005"));
_lstmovie.Add((Object)("Crash;2006"));
_lstmovie.Add((Object)("The Departed;2007"));
_lstmovie.Add((Object)("No Country for Old Men;2008"));
_lstmovie.Add((Object)("Slumdog Millionaire;2009"));
_lstmovie.Add((Object)("The Hurt Locker;2010"));
_lstmovie.Add((Object)("The King's Speech;2011"));
_lstmovie.Add((Object)("The Artist;2012"));
_lstmovie.Add((Object)("Argo;2013"));
_lstmovie.Add((Object)("12 Years a Slave;2014"));
_lstmovie.Add((Object)("Birdman;2015"));
_lstmovie.Add((Object)("Spotlight;2016"));
_lstmovie.Add((Object)("Moonlight;2017"));
_lstmovie.Add((Object)("The Shape of Water;2018"));
_lstmovie.Add((Object)("Green Book;2019"));
_lstmovie.Add((Object)("Parasite;2020"));
_lstmovie.Add((Object)("Nomadland;2021"));
_lstmovie.Add((Object)("CODA;2022"));
_lstmovie.Add((Object)("Everything Everywhere All at Once;2023"));
_lstmovie.Add((Object)("Oppenheimer;2024"));
_lstmovie.Add((Object)("Anora;2025"));
_i = (int) (0);
break;

case 5:
this.state = 8;
if (mostCurrent._custompicklist1._selectedindex==0) { 
this.state = 7;
}
break;

case 7:
this.state = 8;
mostCurrent._questionpool.AddAll(_lstyear);
break;

case 8:
this.state = 11;
if (mostCurrent._custompicklist1._selectedindex==1) { 
this.state = 10;
}
break;

case 10:
this.state = 11;
mostCurrent._questionpool.AddAll(_lstmovie);
break;

case 11:
this.state = 12;
_i = (int) (0);
// Every block has 5 answers and 15 blocks are requested from the quiz engine.
_answercount = (int) (5);
_poolsize = (int) (15);
break;

case 12:
this.state = 15;
if (mostCurrent._custompicklist1._selectedindex==0) { 
this.state = 14;
}
break;

case 14:
this.state = 15;
// The two options use mirrored widths: option 0 has a 60% question and 90% answers, option 1 a 90%
// question and 60% answers.
_framewidth = Common.PerXToCurrent((float) (60),mostCurrent.activityBA);
_frameheight = Common.PerYToCurrent((float) (10),mostCurrent.activityBA);
_bitmapwidth = Common.PerXToCurrent((float) (90),mostCurrent.activityBA);
_rowheight = Common.PerYToCurrent((float) (9),mostCurrent.activityBA);
break;

case 15:
this.state = 18;
if (mostCurrent._custompicklist1._selectedindex==1) { 
this.state = 17;
}
break;

case 17:
this.state = 18;
_framewidth = Common.PerXToCurrent((float) (90),mostCurrent.activityBA);
_frameheight = Common.PerYToCurrent((float) (10),mostCurrent.activityBA);
_bitmapwidth = Common.PerXToCurrent((float) (60),mostCurrent.activityBA);
_rowheight = Common.PerYToCurrent((float) (9),mostCurrent.activityBA);
break;

case 18:
this.state = 19;
// Arrays are sized by _answercount so answer positions index them directly.
mostCurrent._answerlabels = new LabelWrapper[_answercount];
{
int d0 = mostCurrent._answerlabels.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._answerlabels[i0] = new LabelWrapper();
}
}
;
mostCurrent._imageview1 = new ImageViewWrapper[_answercount];
{
int d0 = mostCurrent._imageview1.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imageview1[i0] = new ImageViewWrapper();
}
}
;
mostCurrent._quizitems.Initialize();
// The quiz engine's result becomes _quizitems, read from here on in blocks of _answercount+1.
mostCurrent._quizitems.AddAll(mostCurrent._quizengine._buildquestions(mostCurrent._questionpool,_poolsize,_answercount));
mostCurrent._waitlabel.RemoveView();
_footerwidth = Common.PerXToCurrent((float) (40),mostCurrent.activityBA);
_footerheight = Common.PerYToCurrent((float) (9),mostCurrent.activityBA);
// Free height is split into _answercount+3 equal gaps; on a 1000 px screen, (1000-(100+90+5×90))/8
// = 45 px.
_rowgap = (int) (((Common.PerYToCurrent((float) (100),mostCurrent.activityBA))-(_frameheight+_footerheight+(_answercount*_rowheight)))/(double)(_answercount+3));
_bmp = new CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(_bitmapwidth,_rowheight);
// The canvas bitmap is the same size as an answer label, so _getbackgroundcolor draws a label
// background at full scale.
mostCurrent._canvas1.Initialize2(_bmp.getObject());
// A corner of 0% of the width gives square corners on all three drawables.
_corner = Common.PerXToCurrent((float) (0),mostCurrent.activityBA);
mostCurrent._cddomanda.Initialize(_questionbackcolor,_corner);
mostCurrent._cdsfondobt.Initialize(_highlightcolor,_corner);
mostCurrent._cdsfondobtprox.Initialize(_footerbackcolor,_corner);
_itemoffset = (int) (0);
_separa = Regex.Split("-_-",BA.ObjectToString(mostCurrent._quizitems.Get(_itemoffset)));
mostCurrent._questionlabel.Initialize(mostCurrent.activityBA,"");
mostCurrent._questionlabel.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER));
mostCurrent._questionlabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._questionlabel.setTextColor(_questiontextcolor);
mostCurrent._questionlabel.setColor(_questionbackcolor);
mostCurrent._questionlabel.setBackground(mostCurrent._cddomanda.getObject());
// The question is centered horizontally with one gap above it.
mostCurrent._panel1.AddView((View)(mostCurrent._questionlabel.getObject()),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-_framewidth/(double)2),_rowgap,_framewidth,_frameheight);
mostCurrent._questionlabel.setTextSize((float) (_fittextsize(mostCurrent._questionlabel,_separa[(int) (0)].trim())));
_htxtmin = (int) (100);
break;

case 19:
this.state = 26;
step267 = 1;
limit267 = (int) (_answercount-1);
_i = (int) (0) ;
this.state = 31;
break;

case 31:
this.state = 26;
if ((step267 > 0 && _i <= limit267) || (step267 < 0 && _i >= limit267)) this.state = 21;
break;

case 32:
this.state = 31;
_i = ((int)(0 + _i + step267)) ;
break;

// The first pass fits each answer only to find the smallest size; the text is cleared in state 25.
case 21:
this.state = 22;
mostCurrent._answerlabels[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._answerlabels[_i].setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER));
mostCurrent._answerlabels[_i].setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._answerlabels[_i].setTextColor(_labeltextcolor);
mostCurrent._answerlabels[_i].setColor(_highlightcolor);
_separa = Regex.Split("-_-",BA.ObjectToString(mostCurrent._quizitems.Get(_itemoffset+(_i+1))));
mostCurrent._answerlabels[_i].setBackground(mostCurrent._cdsfondobt.getObject());
// Answer i starts below the question frame after i+2 gaps; with the 1000 px example, answer 0 is
// at 100+45+45 = 190 and answer 4 at 100+360+225+45 = 730.
mostCurrent._panel1.AddView((View)(mostCurrent._answerlabels[_i].getObject()),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-_bitmapwidth/(double)2),(int) (_frameheight+_rowheight*_i+_rowgap*(_i+1)+_rowgap),_bitmapwidth,_rowheight);
mostCurrent._answerlabels[_i].setTextSize((float) (_fittextsize(mostCurrent._answerlabels[_i],_separa[(int) (0)].trim())));
break;

case 22:
this.state = 25;
if (mostCurrent._answerlabels[_i].getTextSize()<_htxtmin) { 
this.state = 24;
}
break;

case 24:
this.state = 25;
_htxtmin = (int) (mostCurrent._answerlabels[_i].getTextSize());
break;

case 25:
this.state = 32;
mostCurrent._answerlabels[_i].setText(BA.ObjectToCharSequence(""));
break;

case 26:
this.state = 29;
step282 = 1;
limit282 = (int) (_answercount-1);
_i = (int) (0) ;
this.state = 33;
break;

case 33:
this.state = 29;
if ((step282 > 0 && _i <= limit282) || (step282 < 0 && _i >= limit282)) this.state = 28;
break;

case 34:
this.state = 33;
_i = ((int)(0 + _i + step282)) ;
break;

// The second pass re-initializes each label with the event name "lblRisp", so its clicks reach
// _lblrisp_click, and applies the shared smallest size.
case 28:
this.state = 34;
mostCurrent._answerlabels[_i].Initialize(mostCurrent.activityBA,"lblRisp");
mostCurrent._answerlabels[_i].setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER));
mostCurrent._answerlabels[_i].setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._answerlabels[_i].setTextColor(_labeltextcolor);
mostCurrent._answerlabels[_i].setColor(_highlightcolor);
_separa = Regex.Split("-_-",BA.ObjectToString(mostCurrent._quizitems.Get(_itemoffset+(_i+1))));
mostCurrent._answerlabels[_i].setTextSize((float) (_htxtmin));
mostCurrent._answerlabels[_i].setText(BA.ObjectToCharSequence(_separa[(int) (0)].trim()));
mostCurrent._answerlabels[_i].setBackground(mostCurrent._cdsfondobt.getObject());
mostCurrent._panel1.AddView((View)(mostCurrent._answerlabels[_i].getObject()),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-_bitmapwidth/(double)2),(int) (_frameheight+_rowheight*_i+_rowgap*(_i+1)+_rowgap),_bitmapwidth,_rowheight);
break;

case 29:
this.state = -1;
mostCurrent._nextlabel.Initialize(mostCurrent.activityBA,"lblNext");
mostCurrent._nextlabel.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER));
mostCurrent._nextlabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._nextlabel.setTextColor(_footertextcolor);
mostCurrent._nextlabel.setColor(_footerbackcolor);
mostCurrent._nextlabel.setBackground(mostCurrent._cdsfondobtprox.getObject());
// The Next label sits one gap below the last answer; in the 1000 px example that is 730+90+45 =
// 865.
mostCurrent._panel1.AddView((View)(mostCurrent._nextlabel.getObject()),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-_footerwidth/(double)2),(int) (mostCurrent._answerlabels[_answercount-1].getTop()+_rowheight+_rowgap),_footerwidth,_footerheight);
mostCurrent._nextlabel.setTextSize((float) (_fittextsize(mostCurrent._nextlabel,_nextcaption)));
mostCurrent._counterlabel.Initialize(mostCurrent.activityBA,"");
mostCurrent._counterlabel.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER));
mostCurrent._counterlabel.setTextColor(_countertextcolor);
mostCurrent._counterlabel.setColor(Colors.Transparent);
// The counter sits left of the Next label; for a 1000 px width and a 400 px footer it starts at 50
// and is 200 wide, ending before the Next label at 300.
mostCurrent._panel1.AddView((View)(mostCurrent._counterlabel.getObject()),(int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_footerwidth)/(double)12),mostCurrent._nextlabel.getTop(),(int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_footerwidth)/(double)3),_footerheight);
// Sized for a two-digit count on each side, so counts up to 99 fit without resizing.
mostCurrent._counterlabel.setTextSize((float) (_fittextsize(mostCurrent._counterlabel,"00"+_countseparator+"00")));
mostCurrent._counterlabel.setText(BA.ObjectToCharSequence("1"+_countseparator+BA.NumberToString(_poolsize)));
// Re-enables the Next handler and restarts the count at the first question.
_reportdone = Common.False;
_questionindex = (int) (1);
break;

default:
break;
            }
        }
    }
}
}
