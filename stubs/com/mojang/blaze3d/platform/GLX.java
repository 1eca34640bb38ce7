// Stand-in for the host's class com.mojang.blaze3d.platform.GLX. Nothing is drawn.
package com.mojang.blaze3d.platform;

public class GLX {
	public static int GL_TEXTURE1 = 33985;

	public static void glMultiTexCoord2f(int target, float s, float t) {
	}
}
