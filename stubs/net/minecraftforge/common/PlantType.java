// Stand-in for the host's enum net.minecraftforge.common.PlantType.
package net.minecraftforge.common;

public enum PlantType {
	Plains, Cave
}
