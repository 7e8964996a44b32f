/*
 * Holds two parallel arrays of length hand, pairing each slot's Waiter with its value.
 */
package app.concurrent;

import context.Scope;
import threading.Waiter;

public final class SlotArray
{
    public final Waiter[] waiters;
    public final Object [] values;

    public SlotArray(int hand, Scope scope)
    {
        this.values  = new Object[hand];
        this.waiters = new Waiter[hand];
    }
}
