/*
 * Shows a white box centred on the Activity in four equal rows: a title, a two-row text and a row
 * of equal-width OK buttons. _initialize builds the views and keeps the callback module and event
 * name. A tap on any button reaches _btn_click through the "btn" event prefix, which removes the
 * box and then raises eventName_Click on that module.
 */
package com.melritix.o;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

// A message box over the Activity: a title, a text and buttons "OK"; a button closes it and calls the module's sub eventName_Click.
public class cstmsgbox {
public BA ba;
public Object _module = null;
public String _eventname = "";
public PanelWrapper _pnlbox = null;

public String  _initialize(BA _ba,ActivityWrapper _activity,Object _callback,String _title,String _text,String _event,int _buttons,int _width,int _height) throws Exception{
// Created before any view, since each Initialize takes this BA, which sends the views' events to
// this instance.
ba = new BA(_ba,this);
_module = _callback;
_eventname = _event;
// Rows are a quarter of the height, rounded down: a 300-pixel box gives 75-pixel rows, the text
// spanning rows 1 and 2 and the buttons row 3.
int _rowheight = (int) (_height/(double)4);
_pnlbox = new PanelWrapper();
_pnlbox.Initialize(ba,"");
_pnlbox.setColor(Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)));
_activity.AddView(_pnlbox.getObject(),(int) ((_activity.getWidth()-_width)/(double)2),(int) ((_activity.getHeight()-_height)/(double)2),_width,_height);
LabelWrapper _lbltitle = new LabelWrapper();
_lbltitle.Initialize(ba,"");
_lbltitle.setColor(Colors.ARGB((int) (255),(int) (70),(int) (132),(int) (153)));
_lbltitle.setTextColor(Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)));
_lbltitle.setGravity(Gravity.CENTER);
_lbltitle.setText(BA.ObjectToCharSequence(_title));
_pnlbox.AddView(_lbltitle.getObject(),(int) (0),(int) (0),_width,_rowheight);
LabelWrapper _lbltext = new LabelWrapper();
_lbltext.Initialize(ba,"");
_lbltext.setTextColor(Colors.ARGB((int) (255),(int) (51),(int) (51),(int) (51)));
_lbltext.setGravity(Gravity.CENTER);
_lbltext.setText(BA.ObjectToCharSequence(_text));
_pnlbox.AddView(_lbltext.getObject(),(int) (0),_rowheight,_width,(int) (_rowheight*2));
for (int _i = 0;_i <= _buttons-1;_i++) {
LabelWrapper _btn = new LabelWrapper();
_btn.Initialize(ba,"btn");
_btn.setColor(Colors.ARGB((int) (255),(int) (218),(int) (165),(int) (32)));
_btn.setTextColor(Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)));
_btn.setGravity(Gravity.CENTER);
_btn.setText(BA.ObjectToCharSequence("OK"));
// Width 300 and 2 buttons give lefts 0 and 150, each 150 wide; with buttons 0 the loop adds none
// and nothing can close the box.
_pnlbox.AddView(_btn.getObject(),(int) (_i*_width/(double)_buttons),(int) (_rowheight*3),(int) (_width/(double)_buttons),_rowheight);
 }
return "";
}
public String  _btn_click() throws Exception{
_pnlbox.RemoveView();
Common.CallSubNew(ba,_module,_eventname+"_Click");
return "";
}
}
