// Stand-in for the host's class net.minecraft.block.material.Material: only whether it is solid.
package net.minecraft.block.material;

public class Material {
	/** AIR */
	public static final Material field_151579_a = new Material(false);
	/** WOOD */
	public static final Material field_151575_d = new Material(true);
	/** ROCK */
	public static final Material field_151576_e = new Material(true);
	/** IRON */
	public static final Material field_151573_f = new Material(true);
	/** PLANTS */
	public static final Material field_151585_k = new Material(false);
	/** MISCELLANEOUS */
	public static final Material field_151594_q = new Material(false);
	private final boolean solid;

	public Material(boolean solid) {
		this.solid = solid;
	}

	/** isSolid */
	public boolean func_76220_a() {
		return solid;
	}
}
