/*
 * Covers the whole Activity with a translucent black panel that holds a centred white box: a title
 * row and one 48-dip row per item. A tap on an item stores its index in _selectedindex and then
 * takes the same path as a tap on the dark panel, which leaves the index as it was passed in. That
 * path removes the panel, box and all, and raises eventName_Click on the callback module, which
 * can then read _selectedindex from this object.
 */
package com.melritix.o;

import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

// A box over the Activity with a title and one row per item; it tells the module's sub eventName_Click
// which row was tapped (_selectedindex), or that the user tapped outside the box.
public class cstoptionlist {
public BA ba;
/**
 * Starts as the value passed to _initialize; a tapped row sets it to that row's index, 0 for the
 * first item.
 */
public int _selectedindex;
public Object _module = null;
public String _eventname = "";
public PanelWrapper _pnlback = null;

public String  _initialize(BA _ba,ActivityWrapper _activity,Object _callback,String _title,String _event,int _width,List _items,int _selected) throws Exception{
ba = new BA(_ba,this);
_module = _callback;
_eventname = _event;
_selectedindex = _selected;
int _rowheight = Common.DipToCurrent((int) (48));
// One title row plus one row per item: 3 items at density 1 give 48*4 = 192 pixels; an empty list
// leaves only the title.
int _boxheight = (int) (_rowheight*(_items.getSize()+1));
_pnlback = new PanelWrapper();
_pnlback.Initialize(ba,"pnlBack");
_pnlback.setColor(Colors.ARGB((int) (160),(int) (0),(int) (0),(int) (0)));
_activity.AddView(_pnlback.getObject(),(int) (0),(int) (0),_activity.getWidth(),_activity.getHeight());
PanelWrapper _pnlbox = new PanelWrapper();
_pnlbox.Initialize(ba,"");
_pnlbox.setColor(Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)));
// A clickable box consumes its own taps, so touching the title does not reach pnlBack and close
// the list.
_pnlbox.getObject().setClickable(Common.True);
_pnlback.AddView(_pnlbox.getObject(),(int) ((_activity.getWidth()-_width)/(double)2),(int) ((_activity.getHeight()-_boxheight)/(double)2),_width,_boxheight);
LabelWrapper _lbltitle = new LabelWrapper();
_lbltitle.Initialize(ba,"");
_lbltitle.setColor(Colors.ARGB((int) (255),(int) (70),(int) (132),(int) (153)));
_lbltitle.setTextColor(Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)));
_lbltitle.setGravity(Gravity.CENTER);
_lbltitle.setText(BA.ObjectToCharSequence(_title));
_pnlbox.AddView(_lbltitle.getObject(),(int) (0),(int) (0),_width,_rowheight);
for (int _i = 0;_i <= _items.getSize()-1;_i++) {
LabelWrapper _lblitem = new LabelWrapper();
_lblitem.Initialize(ba,"lblItem");
// The one shared lblItem_Click handler tells rows apart by this boxed index.
_lblitem.setTag((Object)(_i));
_lblitem.setTextColor(Colors.ARGB((int) (255),(int) (51),(int) (51),(int) (51)));
_lblitem.setGravity(Gravity.CENTER);
_lblitem.setText(BA.ObjectToCharSequence(_items.Get(_i)));
_pnlbox.AddView(_lblitem.getObject(),(int) (0),(int) (_rowheight*(_i+1)),_width,_rowheight);
 }
return "";
}
public String  _lblitem_click() throws Exception{
LabelWrapper _lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(Common.Sender(ba)));
_selectedindex = (int) (Integer) _lbl.getTag();
return _pnlback_click();
}
public String  _pnlback_click() throws Exception{
_pnlback.RemoveView();
Common.CallSubNew(ba,_module,_eventname+"_Click");
return "";
}
}
