// Stand-in for the host's class net.minecraft.entity.effect.LightningBoltEntity.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class LightningBoltEntity extends Entity {
	private static final EntityType<LightningBoltEntity> TYPE = new EntityType<>(null, EntityClassification.MISC, 0, 0);

	/**
	 * Ignores effectOnly; Minecraft's bolt otherwise burns and strikes nearby.
	 */
	public LightningBoltEntity(World world, double x, double y, double z, boolean effectOnly) {
		super(TYPE, world);
		func_70107_b(x, y, z);
	}
}
