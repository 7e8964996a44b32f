// Stand-in for the UMP SDK's internal form configuration.
package consent;

public class FormConfig {
}
