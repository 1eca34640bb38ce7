// Stand-in for the host's class net.minecraft.world.gen.feature.template.TemplateManager: finds structure files on the classpath.
package net.minecraft.world.gen.feature.template;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TemplateManager {
	private final Map<ResourceLocation, Template> templates = new HashMap<>();

	/** getTemplate: the template of data/<namespace>/structures/<path>.nbt, or null when there is no such file */
	public Template func_200220_a(ResourceLocation name) {
		Template template = templates.get(name);
		if (template == null && TemplateManager.class.getClassLoader()
				.getResource("data/" + name.func_110624_b() + "/structures/" + name.func_110623_a() + ".nbt") != null) {
			template = new Template();
			templates.put(name, template);
		}
		return template;
	}
}
