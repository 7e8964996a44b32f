// Stand-in for the UMP SDK's internal provider of the form configuration.
package modules;

import consent.FormConfig;

public interface ConfigSource {
    FormConfig getConfig();
}
