// Stand-in for the UMP SDK's internal form client.
package consent;

public class FormClient {
}
