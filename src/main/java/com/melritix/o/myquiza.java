package com.melritix.o;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;
import java.util.Collections;

// Builds the quiz: each block is a question and its answers, as "text-_-marker".
public class myquiza {
// The question and the right answer carry the blank marker, every wrong answer this one.
public String _wrongmarker = "w";

public String  _initialize(BA _ba) throws Exception{
return "";
}
// Draws poolsize questions from the "question;answer" entries of the pool, each with answercount answers.
public List  _buildquestions(List _pool,int _poolsize,int _answercount) throws Exception{
ArrayList<String[]> _entries = new ArrayList<String[]>();
ArrayList<String> _answers = new ArrayList<String>();
for (int _i = 0;_i <= _pool.getSize()-1;_i++) {
String _entry = BA.ObjectToString(_pool.Get(_i));
if (_entry.length()>0) {
String[] _parts = Regex.Split(";",_entry);
_entries.add(_parts);
if (_answers.contains(_parts[1])==false) { 
_answers.add(_parts[1]);};
 };
 }
Collections.shuffle(_entries);
List _result = new List();
_result.Initialize();
for (int _q = 0;_q <= _poolsize-1;_q++) {
String[] _parts = _entries.get(_q);
ArrayList<String> _choices = new ArrayList<String>(_answers);
_choices.remove(_parts[1]);
Collections.shuffle(_choices);
_choices = new ArrayList<String>(_choices.subList(0,_answercount-1));
_choices.add(_parts[1]);
Collections.shuffle(_choices);
_result.Add((Object)(_parts[0]+"-_-"));
for (String _choice : _choices) {
_result.Add((Object)(_choice+"-_-"+(_choice.equals(_parts[1]) ? "" : _wrongmarker)));
 }
 }
return _result;
}
}
