// Stand-in for the host's interface net.minecraft.particles.IParticleData: what a particle call takes.
package net.minecraft.particles;

public interface IParticleData {
}
