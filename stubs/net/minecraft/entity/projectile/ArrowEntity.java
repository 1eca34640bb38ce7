// Stand-in for the host's class net.minecraft.entity.projectile.ArrowEntity: a plain arrow.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.World;

public class ArrowEntity extends AbstractArrowEntity {
	private static final EntityType<ArrowEntity> TYPE = new EntityType<>(null, EntityClassification.MISC, 0.5f, 0.5f);

	public ArrowEntity(World world, LivingEntity shooter) {
		super(TYPE, shooter, world);
	}

	@Override
	protected ItemStack func_184550_j() {
		// Always plain here; Minecraft's yields tipped arrows carrying effects.
		return new ItemStack(Items.field_151032_g);
	}
}
