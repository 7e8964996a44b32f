// Stand-in for androidx.dynamicanimation's holder of the registered duration scale listener.
package compat;

public class ListenerHolder {
    public Object listener;
}
