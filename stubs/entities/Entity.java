// Stand-in for AndEngine's Entity (org.andengine.entity.Entity): children, modifiers, position, scale, colour.
package entities;

import org.andengine.util.modifier.IModifier;

import graphics.RgbaColor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Entity {
    public Entity parent;
    // Both lists change from the UI and update threads, so they are iterated as snapshots.
    public final List<Entity> children = new CopyOnWriteArrayList<>();
    public final List<IModifier> modifiers = new CopyOnWriteArrayList<>();
    public float offsetX;
    public float offsetY;
    // The two transformation-dirty flags; transforms are computed on demand, so nothing clears them.
    public boolean fixedX;
    public boolean fixedY;
    public boolean visible = true;
    public float rotation;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public final RgbaColor color = new RgbaColor(1.0f, 1.0f, 1.0f, 1.0f);

    /**
     * A child that already has a parent is moved here without a check, unlike AndEngine's
     * attachChild, which throws IllegalStateException.
     */
    public void attachChild(Entity child) {
        child.parent = this;
        children.add(child);
    }

    public void registerModifier(IModifier modifier) {
        modifiers.add(modifier);
    }

    public void unregisterModifier(IModifier modifier) {
        modifiers.remove(modifier);
    }

    /** Advances the modifiers (finished ones leave), then the children. */
    public void update(float seconds) {
        for (IModifier modifier : modifiers) {
            modifier.step(this, seconds);
            if (modifier.isFinished()) {
                modifiers.remove(modifier);
            }
        }
        for (Entity child : children) {
            child.update(seconds);
        }
    }

    /** Called after the colour changed; nothing is drawn, so the base has nothing to refresh. */
    public void updateColor() {
    }

    public float centerX() {
        return 0.0f;
    }

    public float centerY() {
        return 0.0f;
    }

    /** Scene coordinates to this entity's own, through every parent: position, then rotation and scale about the centre. */
    public float[] sceneToLocal(float x, float y) {
        float[] point = parent == null ? new float[]{x, y} : parent.sceneToLocal(x, y);
        float dx = point[0] - offsetX - centerX();
        float dy = point[1] - offsetY - centerY();
        double angle = Math.toRadians(rotation);
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        point[0] = centerX() + (dx * cos + dy * sin) / scaleX;
        point[1] = centerY() + (dy * cos - dx * sin) / scaleY;
        return point;
    }
}
