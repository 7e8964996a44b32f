// Stand-in for AndEngine's TextureManager, FontManager and ShaderProgramManager.
package engine;

import java.util.ArrayList;

/** Keeps what was loaded; with no GL there is nothing on a GPU to free or send again. */
public class LoadedResources {
    public final ArrayList<Object> loaded = new ArrayList<>();

    public synchronized void add(Object resource) {
        loaded.add(resource);
    }

    public synchronized void release() {
        loaded.clear();
    }

    public void reload() {
        // Nothing was uploaded, so nothing has to be uploaded again.
    }
}
