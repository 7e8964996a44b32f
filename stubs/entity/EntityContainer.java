// Stand-in for AndEngine's Entity (org.andengine.entity.Entity) used as a plain layer.
package entity;

import entities.Entity;

public class EntityContainer extends Entity {
}
