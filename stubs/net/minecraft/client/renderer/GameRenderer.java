// Stand-in for the host's class net.minecraft.client.renderer.GameRenderer. Nothing is drawn.
package net.minecraft.client.renderer;

public class GameRenderer {
	/** setupFogColor */
	public void func_191514_d(boolean black) {
	}
}
