// Stand-in for the UMP SDK's internal provider of its form client.
package consent;

public interface ClientProvider extends Provider {
}
