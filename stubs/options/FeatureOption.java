// Stand-in for AndEngine's boolean engine options (needsMusic, needsSound, needsMultiTouch, multiSampling).
package options;

public class FeatureOption {
    public boolean enabled;
}
