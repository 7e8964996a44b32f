/*
 * Binary fold steps over a current accumulator and a target, chosen by kind; all three shared
 * instances take arity 2.
 */
package app.concurrent;

import functions.BinaryFunction;
import lambdas.TaggedBase;
import threading.Waiter;

public final class Operation extends TaggedBase implements BinaryFunction
{
    /**
     * Counts the {@link Waiter} elements folded over; a count of zero yields the element itself.
     */
    public static final Operation INCREMENT;
    public static final Operation FIRST_NON_NULL;

    /**
     * Returns the current value unchanged.
     */
    public static final Operation PASS_THROUGH;

    static
    {
        INCREMENT       = new Operation(2, 0);
        FIRST_NON_NULL  = new Operation(2, 1);
        PASS_THROUGH    = new Operation(2, 2);
    }

    public final int kind;

    public Operation(int arity, int kind)
    {
        super(arity);
        this.kind = kind;
    }


    @Override
    public final Object apply(Object current, Object target)
    {
        switch (this.kind)
        {
            // A non-Waiter target leaves current as is, and a non-Integer current counts as 1.
            // With a Waiter target, a null current gives 2, 0 gives the Waiter itself and 3 gives
            // 4.
            case 0:  return !(target instanceof Waiter)
                         ? current
                         : (current instanceof Integer ? (Integer) current : 1) == 0
                             ? target
                             : (current instanceof Integer ? (Integer) current : 1) + 1;

            // Keeps the first Waiter seen: current wins unless it is null.
            case 1:  return current == null && target instanceof Waiter
                         ? (Waiter) target
                         : (Waiter) current;

            default: return current;
        }
    }
}
