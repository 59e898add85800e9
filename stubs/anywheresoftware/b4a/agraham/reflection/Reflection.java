// Stand-in for the B4A runtime's Reflection library (stubs/, see README): calls a method of Target by name.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
    public Object Target;

    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        Class<?>[] classes = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++)
            classes[i] = typeOf(types[i]);
        return Target.getClass().getMethod(method, classes).invoke(Target, args);
    }

    private static Class<?> typeOf(String name) throws ClassNotFoundException {
        switch (name) {
            case "java.lang.int":
                return int.class;
            case "java.lang.boolean":
                return boolean.class;
            default:
                return Class.forName(name);
        }
    }
}
