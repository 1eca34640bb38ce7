// Stand-in for the host's class net.minecraft.client.renderer.entity.EntityRenderer. Nothing is drawn.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class EntityRenderer<T extends Entity> {
	protected final EntityRendererManager field_76990_c;
	/** shadowSize */
	protected float field_76989_e;

	protected EntityRenderer(EntityRendererManager manager) {
		this.field_76990_c = manager;
	}

	/** doRender */
	public void func_76986_a(T entity, double x, double y, double z, float yaw, float partialTicks) {
	}

	/** getEntityTexture */
	protected abstract ResourceLocation func_110775_a(T entity);

	/** bindEntityTexture: true when the entity has a texture */
	protected boolean func_180548_c(T entity) {
		return func_110775_a(entity) != null;
	}
}
