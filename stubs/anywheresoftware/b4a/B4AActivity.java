// Stand-in for the B4A runtime (stubs/, see README): marks an Activity that B4A compiled.
package anywheresoftware.b4a;

public interface B4AActivity {
}
