package holder;

/**
 * A pair: the engine's audio options (music, sound) and the creation chain's step holder
 * (activity, next step).
 */
public class OptionsHolder {
    public Object primary;
    public Object secondary;

    /**
     * The kind and the flag are not stored; only the two objects are kept.
     */
    public OptionsHolder(Object primary, Object secondary, int kind, boolean flag) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
