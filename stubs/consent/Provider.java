// Stand-in for the UMP SDK's internal dependency provider (javax.inject.Provider as UMP uses it).
package consent;

public interface Provider {
    Object get();
}
