/*
 * Collects the mod's content. The constructor fills the shared static sound map from a fixed name
 * list. It then scans the loader's annotation data for classes tagged ModElement.Tag and builds
 * each one through a constructor that takes this registry. It sorts them by sort id and calls
 * initElements on each, so they append suppliers to the public lists. The mod class reads those
 * lists and the map during registry events, and passes setup and server-start events to the sorted
 * element list.
 */
package net.mcreator.dndmc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * The mod's element registry: every class tagged {@link ModElement.Tag} is built here, in sort-id
 * order, and fills the supplier lists that the mod class hands to the registries.
 */
public class DndmcModElements {
	/**
	 * Elements append to these lists in initElements; the suppliers are called later by the mod
	 * class, one registry event per list.
	 */
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Biome>> biomes = new ArrayList<>();
	/**
	 * Sorted once in the constructor; the mod class walks this list for setup and server-start
	 * events, so that order carries over to both.
	 */
	private final List<ModElement> elements = new ArrayList<>();
	/** Every sound that the elements look up under "dndmc:". */
	public static final Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();
	/**
	 * Each name becomes a location in the "dndmc" namespace and one map entry; a repeated name
	 * would replace the earlier entry, since the map is keyed by location.
	 */
	private static final String[] SOUND_NAMES = {
			"abolethdeath", "abolethhurt", "abolethliving", "androsphinxhurt", "ankhegliving", "antdeath", "anthurt", "antliving", "axebeakdeath",
			"axebeakhurt", "axebeakliving", "bansheedeath", "bansheehurt", "bansheeliving", "basiliskdeath", "basiliskhurt", "basiliskliving",
			"behirdeath", "behirhurt", "behirliving", "beholderdeath", "beholderhurt", "beholderliving", "birddeath", "birdhurt", "birdliving",
			"boggledeath", "bogglehurt", "boggleliving", "brushgnomedeath", "bulettedeath", "bulettehurt", "buletteliving", "bullywugdeath",
			"bullywughurt", "bullywugliving", "bunyipdeath", "bunyiphurt", "bunyipliving", "carrioncrawlerdeath", "carrioncrawlerhurt",
			"carrioncrawlerliving", "catoblepasdeath", "catoblepashurt", "catoblepasliving", "cavetrolldeath", "cavetrollhurt", "cavetrollliving",
			"chimerahurt", "chimeraliving", "chmeradeath", "chullliving", "claygolemdeath", "claygolemhurt", "claygolemliving", "cockatricedeath",
			"cockatricehurt", "cockatriceliving", "crowliving", "darkmantleliving", "dderhurt", "diceroll", "dopplegangerdeath", "dopplegangerhurt",
			"dopplegangerliving", "dragondeath", "dragonhurt", "dragonnliving", "dwarfdeath", "dwarfhurt", "dwarfliving", "eagledeath", "eaglehurt",
			"eagleliving", "faeriedragondeath", "faeriedragonhurt", "faeriedragonliving", "firebeetledeath", "firebeetlehurt", "firebeetleliving",
			"flailsnaildeath", "flailsnailhurt", "flameskulldeath", "flameskullliving", "flyingsworddeath", "flyingswordhurt", "frogdeath",
			"froghurt", "frogliving", "gargoyledeath", "gargoylehurt", "gargoyleliving", "ghastdeath", "ghasthurt", "ghastliving", "ghosthurt",
			"ghostliving", "ghouldeath", "ghoulhurt", "ghoulliving", "giantdeath", "gianthurt", "giantliving", "gibberingmoutherdeath",
			"gibberingmoutherhurt", "gibberingmoutherliving", "giffmusket", "girallondeath", "girallonliving", "gnolldeath", "gnollhurt", "gnollliving",
			"goatliving", "goblinbomberliving", "goblindeath", "goblinhurt", "goblinliving", "grelldeath", "grellhurt", "grellliving",
			"griffindeath", "griffinhurt", "griffinliving", "grimlockdeath", "grimlockhurt", "grimlockliving", "hagliving", "harpydeath",
			"harpyhurt", "harpyliving", "headlesshorsemandeath", "headlesshorsemanhurt", "headlesshorsemanliving", "hellhounddeath",
			"hellhoundhurt", "hellhoundliving", "hookhorrordeath", "hookhorrorhurt", "hookhorrorliving", "illithiddeath", "illithidhurt",
			"illithidliving", "kuotaodeath", "kuotaoliving", "kuotoahurt", "leucrottadeath", "leucrottahurt", "leucrottaliving", "lizardfolkdeath",
			"lizardfolkhurt", "lizardfolkliving", "manticoreddeath", "manticorehurt", "manticoreliving", "meenlockdeath", "meenlockhurt",
			"meenlockliving", "mephitdeath", "mephithurt", "mephitliving", "mimicdeath", "mimichurt", "mimicliving", "minotaurdeath",
			"minotaurhurt", "minotaurliving", "modrondeath", "modronhurt", "monkeydeath", "monkeyhurt", "monkeyliving", "mummydeath", "mummyhurt",
			"mummyliving", "murlocdeath", "murlochurt", "murlocliving", "newankhegdeath", "newankheghurt", "newankhegliving", "newkobolddeath",
			"newkoboldhurt", "newkoboldliving", "nothicdeath", "nothichurt", "nothicliving", "ogredeath", "ogrehurt", "ogreliving", "oozedeath",
			"oozehurt", "oozeliving", "orcdeath", "orchurt", "orcliving", "owlbeardeath", "owlbearhurt", "owlbearliving", "pantherdeath",
			"pantherhurt", "pantherliving", "perytondeath", "perytonhurt", "perytonliving", "phasespiderdeath", "phasespiderhurt",
			"phasespiderliving", "phoenixdeath", "phoenixhurt", "phoenixliving", "pseudodragondeath", "pseudodragonhurt", "pseudodragonliving",
			"raptordeath", "raptorhurt", "raptorliving", "ratdeath", "rathurt", "ratliving", "redcapdeath", "redcaphurt", "redcapliving",
			"remorhazedeath", "remorhazehurt", "remorhazeliving", "revenantdeath", "revenanthurt", "revenantliving", "rustmonsterdeath",
			"rustmonsterhurt", "rustmonsterliving", "sacredstatuehurt", "sacredstatuelving", "sahuagindeath", "sahuaginhurt", "sahuaginliving",
			"scarecrowhurt", "scarecrowliving", "scorpiondeath", "scorpionhurt", "scorpionliving", "screcrowdeath", "shriekerdeath", "shriekerhurt",
			"shriekerliving1", "skeletondeath", "skeletonhurt", "skeletonliving", "snakedeath", "snakehurt", "snakeliving", "specterdeath",
			"specterhurt", "specterliving", "spiderdeath", "spiderhurt", "spiderliving", "starstrikefall", "starstrikeuse", "stirgehurt",
			"stirgelivin", "trogolodytedeath", "trogolodytehurt", "trogolodyteliving", "umberhulkdeath", "umberhulkhurt", "umberhulkliving",
			"urukdeath", "urukhurt", "urukliving", "vampiredeath", "vampireliving", "vargouillehurt", "vargouilleliving", "vulturedeath",
			"vulturehurt", "vultureliving", "wendigodeath", "wendigohurt", "wendigoliving", "werewolfdeath", "werewolfhurt", "winterwolfhurt",
			"winterwolfliving", "worgdeath", "worghurt", "worgliving", "wraithdeath", "wraithhurt", "wraithliving", "xvartdeath", "xvarthurt",
			"yetideath", "yetihurt", "yetiliving", "yuantideath", "yuantihurt", "yuantiliving", "zombiedeath", "zombiehurt", "zombieliving"
	};

	public DndmcModElements() {
		// The map is static, so building a second registry would re-put the same keys and replace
		// the values rather than add entries.
		for (String name : SOUND_NAMES) {
			ResourceLocation location = new ResourceLocation("dndmc", name);
			sounds.put(location, new SoundEvent(location));
		}
		// Matched by type against every annotation in every mod's scan data, so only classes
		// carrying exactly ModElement.Tag are built.
		Type tag = Type.getType(ModElement.Tag.class);
		try {
			// Each tagged class needs a public constructor taking DndmcModElements. A missing
			// constructor, an abstract class or a constructor that throws surfaces as a
			// ReflectiveOperationException.
			for (ModFileScanData data : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotation : data.getAnnotations())
					if (annotation.getAnnotationType().equals(tag))
						elements.add((ModElement) Class.forName(annotation.getClassType().getClassName()).getConstructor(getClass()).newInstance(this));
		} catch (ReflectiveOperationException e) {
			// One element that cannot be built stops the whole registry from constructing; it is
			// not skipped.
			throw new RuntimeException("Could not build the mod's elements", e);
		}
		// Uses compareTo, and Collections.sort is stable, so elements with equal sort ids keep
		// their scan order. Ids 1400, 1010 and 1426 end up as 1010, 1400, 1426.
		Collections.sort(elements);
		// Runs only after sorting, so list entries follow sort id: the ash stone block supplier
		// (1010) lands before the slate one (1012), whatever order the scan found them in.
		elements.forEach(ModElement::initElements);
	}

	/**
	 * Names each SoundEvent with its own key before registering it. HashMap iteration order is
	 * unspecified, so the registration order need not match the name list.
	 */
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	/**
	 * Returns the field itself, so a caller that reorders or edits it changes which elements get
	 * events and in what order.
	 */
	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<EntityType<?>>> getEntities() {
		return entities;
	}

	public List<Supplier<Biome>> getBiomes() {
		return biomes;
	}

	/**
	 * Base for tagged content classes. Subclasses pass a sort id, use the protected registry
	 * reference to append suppliers, and override any of the three empty hooks. initElements runs
	 * once from the registry constructor, init on common setup and serverLoad on server start.
	 */
	public static class ModElement implements Comparable<ModElement> {
		/**
		 * Kept at runtime and allowed only on types; the registry finds tagged classes through
		 * loader scan data rather than by loading every class.
		 */
		@Retention(RetentionPolicy.RUNTIME)
		@Target(ElementType.TYPE)
		public @interface Tag {
		}
		protected final DndmcModElements elements;
		protected final int sortid;

		public ModElement(DndmcModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		public void serverLoad(FMLServerStartingEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Sorts ascending by sort id: comparing 1010 with 1012 gives -2, so 1010 comes first.
			return this.sortid - other.sortid;
		}
	}
}
