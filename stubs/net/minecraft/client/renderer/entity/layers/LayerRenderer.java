// Stand-in for the host's class net.minecraft.client.renderer.entity.layers.LayerRenderer: an extra pass over a renderer's model. Nothing is drawn.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class LayerRenderer<T extends Entity, M extends EntityModel<T>> {
	private final IEntityRenderer<T, M> renderer;

	public LayerRenderer(IEntityRenderer<T, M> renderer) {
		this.renderer = renderer;
	}

	/** getEntityModel */
	public M func_215332_c() {
		return renderer.func_217764_d();
	}

	/** bindTexture */
	public void func_215333_a(ResourceLocation texture) {
	}

	/** setLightmap */
	public void func_215334_a(T entity) {
	}

	/** render */
	public abstract void func_212842_a_(T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
			float headPitch, float scale);

	/** shouldCombineTextures */
	public abstract boolean func_177142_b();
}
