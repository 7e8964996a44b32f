// Stand-in for savedstate's registry implementation (androidx.savedstate.internal.SavedStateRegistryImpl).
package registry;

import java.util.LinkedHashMap;

import common.SharedHandle;
import savedstate.StateProvider;

public class StateRegistryImpl {
    public final SharedHandle lock = new SharedHandle();
    // Guarded by lock.
    public final LinkedHashMap<String, StateProvider> providers = new LinkedHashMap<>();
}
