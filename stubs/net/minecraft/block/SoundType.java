// Stand-in for the host's class net.minecraft.block.SoundType: the sounds of a block (none are played here).
package net.minecraft.block;

public class SoundType {
	/** WOOD */
	public static final SoundType field_185848_a = new SoundType();
	/** PLANT */
	public static final SoundType field_185850_c = new SoundType();
	/** STONE */
	public static final SoundType field_185851_d = new SoundType();
	/** METAL */
	public static final SoundType field_185852_e = new SoundType();
	/** GLASS */
	public static final SoundType field_185853_f = new SoundType();
	/** SLIME */
	public static final SoundType field_185859_l = new SoundType();
}
