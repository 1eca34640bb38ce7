// Stand-in for the host's class net.minecraft.client.renderer.ItemRenderer. Nothing is drawn.
package net.minecraft.client.renderer;

public class ItemRenderer {
}
