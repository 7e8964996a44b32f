// Stand-in for savedstate's provider (androidx.savedstate.SavedStateRegistry.SavedStateProvider).
package savedstate;

public interface StateProvider {
}
