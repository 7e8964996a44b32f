// Stand-in for an unidentified library class that takes a font helper.
package fontprovider;

public class FontHelperHolder {
    public FontHelper helper;

    public void setHelper(FontHelper helper) {
        this.helper = helper;
    }
}
