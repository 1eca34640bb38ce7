// Stand-in for the host's class net.minecraft.particles.ParticleTypes: the vanilla objects the mod names, registered under their vanilla keys.
package net.minecraft.particles;

public class ParticleTypes {
}
