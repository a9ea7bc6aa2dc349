/*
 * Stand-in of Forge's mod loading, doing for the one mod on the class path what Forge does: finds
 * it by its META-INF/mods.toml, checks that its mixins applied, registers the host's own entries
 * first, constructs its @Mod class with the mod event bus, registers its @Mod.EventBusSubscriber
 * classes, fires registration (mob effects, blocks, items, then the rest), loads its config from
 * <gameDir>/config and posts ModConfigEvent, runs common setup, reads its lang file, and calls its
 * @JeiPlugin classes. main starts it and prints what it loaded.
 */
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.github.L_Ender.cataclysm.init.ModEffect;
import com.github.L_Ender.cataclysm.init.ModParticle;
import com.github.L_Ender.cataclysm.init.ModSounds;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.locale.Language;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.DataFiles;
import net.minecraftforge.fml.loading.mixin.MixinAgent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

public final class ModLoader {
	private static ModLoader loaded;

	public final String modId;
	public final IEventBus modEventBus = new EventBus();
	public final List<ModConfig> configs = ModLoadingContext.get().configs;
	/** The JEI info pages: the stack and its description, in the order the plugins added them. */
	public final Map<ItemStack, List<Component>> jeiInfo = new LinkedHashMap<>();

	/** The mod, loaded once for this JVM, with its game directory from -Dforge.gameDir (default run). */
	public static synchronized ModLoader get() {
		if (loaded == null) {
			try {
				loaded = new ModLoader(Path.of(System.getProperty("forge.gameDir", "run")));
			} catch (ReflectiveOperationException | IOException e) {
				throw new IllegalStateException("The mod failed to load", e);
			}
		}
		return loaded;
	}

	private ModLoader(Path gameDir) throws ReflectiveOperationException, IOException {
		MixinAgent.checkAllApplied();
		URL modsToml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
		if (modsToml == null) {
			throw new IllegalStateException("No mod on the class path: META-INF/mods.toml not found");
		}
		try (Reader reader = new InputStreamReader(modsToml.openStream(), StandardCharsets.UTF_8)) {
			List<Config> mods = new TomlParser().parse(reader).get("mods");
			modId = mods.get(0).get("modId");
		}
		List<Class<?>> classes = scan(DataFiles.root(modsToml).getParent().getParent());

		// The host's own entries, then its mods' registers, go first.
		List.of(MobEffects.f_19607_, Items.AIR);
		List.of(ModEffect.EFFECTS, com.github.L_Ender.cataclysm.init.ModItems.ITEMS, ModParticle.PARTICLE, ModSounds.SOUNDS,
				vectorwing.farmersdelight.common.registry.ModEffects.EFFECTS,
				vectorwing.farmersdelight.common.registry.ModBlocks.BLOCKS,
				vectorwing.farmersdelight.common.registry.ModItems.ITEMS,
				vectorwing.farmersdelight.common.registry.ModBlockEntityTypes.TILES,
				vectorwing.farmersdelight.common.registry.ModRecipeTypes.RECIPE_TYPES).forEach(register -> register.register(modEventBus));

		new FMLJavaModLoadingContext(modEventBus);
		ModLoadingContext.get().activeModId = modId;
		for (Class<?> type : classes) {
			if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId)) {
				type.getDeclaredConstructor().newInstance();
			}
		}
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null) {
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modEventBus : MinecraftForge.EVENT_BUS).register(type);
			}
		}
		for (ForgeRegistry<?> registry : ForgeRegistry.all()) {
			modEventBus.post(new RegisterEvent(registry.getRegistryKey()));
		}
		loadConfigs(gameDir.resolve("config"));
		modEventBus.post(new FMLCommonSetupEvent());
		Language.load(modId);
		for (Class<?> type : classes) {
			if (type.isAnnotationPresent(JeiPlugin.class)) {
				((IModPlugin) type.getDeclaredConstructor().newInstance()).registerRecipes(new mezz.jei.api.registration.IRecipeRegistration() {
					@Override
					public <T> void addIngredientInfo(T ingredient, mezz.jei.api.ingredients.IIngredientType<T> type, Component... lines) {
						jeiInfo.put((ItemStack) ingredient, List.of(lines));
					}
				});
			}
		}
	}

	/** Reads each config of the mod from configDir, then posts ModConfigEvent.Loading for it. */
	public void loadConfigs(Path configDir) {
		for (ModConfig config : configs) {
			config.load(configDir);
			modEventBus.post(new ModConfigEvent.Loading(config));
		}
	}

	/** The mod's classes that carry a Forge or JEI annotation, read without loading the others (mixins must not load). */
	private static List<Class<?>> scan(Path root) throws IOException, ClassNotFoundException {
		Set<String> wanted = Set.of(Mod.class, Mod.EventBusSubscriber.class, JeiPlugin.class).stream()
				.map(type -> "L" + type.getName().replace('.', '/') + ";").collect(java.util.stream.Collectors.toSet());
		List<Class<?>> classes = new ArrayList<>();
		List<Path> files;
		try (Stream<Path> paths = Files.walk(root)) {
			files = paths.filter(p -> p.toString().endsWith(".class")).sorted().toList();
		}
		for (Path file : files) {
			Set<String> annotations = new HashSet<>();
			new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
				@Override
				public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
					annotations.add(descriptor);
					return null;
				}
			}, ClassReader.SKIP_CODE);
			annotations.retainAll(wanted);
			if (!annotations.isEmpty()) {
				String name = root.relativize(file).toString().replace('/', '.').replace('\\', '.');
				classes.add(Class.forName(name.substring(0, name.length() - 6)));
			}
		}
		return classes;
	}

	public static void main(String[] args) {
		ModLoader mod = get();
		System.out.println("Loaded " + mod.modId);
		for (ForgeRegistry<?> registry : ForgeRegistry.all()) {
			List<String> ids = new ArrayList<>();
			registry.getEntries().keySet().stream().filter(id -> id.namespace().equals(mod.modId)).forEach(id -> ids.add(id.toString()));
			if (!ids.isEmpty()) {
				System.out.println("Registry " + registry.getRegistryKey().location() + ": " + String.join(", ", ids));
			}
		}
		for (var tab : ForgeRegistries.CREATIVE_MODE_TABS.getEntries().entrySet()) {
			if (tab.getKey().namespace().equals(mod.modId)) {
				CreativeModeTab creativeTab = tab.getValue();
				System.out.println("Creative tab " + tab.getKey() + " \"" + creativeTab.getDisplayName().getString() + "\", icon "
						+ creativeTab.getIconItem().m_41720_() + ":");
				creativeTab.getDisplayItems().forEach(stack -> System.out.println("  " + stack.m_41720_()));
			}
		}
		for (ModConfig config : mod.configs) {
			System.out.println("Config " + config.getFileName() + ":");
			for (ForgeConfigSpec.ConfigValue<?> value : config.getSpec().getValues()) {
				System.out.println("  " + String.join(".", value.getPath()) + " = " + value.get());
			}
		}
		mod.jeiInfo.forEach((stack, lines) -> {
			System.out.println("JEI info " + stack.m_41720_() + ":");
			lines.forEach(line -> System.out.println("  " + line.getString()));
		});
	}
}
