// Stand-in for the host's class net.minecraft.entity.projectile.PotionEntity: a thrown potion.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class PotionEntity extends Entity {
	private static final EntityType<PotionEntity> TYPE = new EntityType<>(null, EntityClassification.MISC, 0.25f, 0.25f);

	/**
	 * Carries no potion; Minecraft's splashes effects on impact.
	 */
	public PotionEntity(World world, double x, double y, double z) {
		super(TYPE, world);
		func_70107_b(x, y, z);
	}
}
