// Stand-in for the B4A runtime (stubs/, see README): splits a string around a regular expression.
package anywheresoftware.b4a.keywords;

import java.util.regex.Pattern;

public class Regex {
    // Keeps trailing blank fields: "Wings-_-" gives {"Wings", ""}.
    public static String[] Split(String pattern, String text) {
        return Pattern.compile(pattern).split(text, -1);
    }
}
