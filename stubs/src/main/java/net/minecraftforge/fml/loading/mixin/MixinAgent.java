/*
 * Stand-in of Forge's mixin loading: a Java agent that finds the mixin configs named by the MixinConfigs attribute
 * of the jar manifests on the class path and applies them through the real Mixin and MixinExtras while game and
 * mod classes load. It records what was applied and every apply error for the stand-in loader and the tests.
 */
package net.minecraftforge.fml.loading.mixin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.jar.Manifest;

import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.ext.Extensions;
import org.spongepowered.asm.mixin.transformer.ext.IExtension;
import org.spongepowered.asm.mixin.transformer.ext.ITargetClassContext;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;
import org.spongepowered.asm.util.Annotations;

public final class MixinAgent {
	private static final String[] GAME_AND_MODS = {"net/minecraft/", "net/minecraftforge/", "com/github/L_Ender/",
		"vectorwing/", "mezz/", "io/github/tordano/"};
	private static final List<Throwable> ERRORS = new CopyOnWriteArrayList<>();
	private static final Set<String> APPLIED = ConcurrentHashMap.newKeySet();
	private static final Set<String> CONFIGS = new LinkedHashSet<>();

	public static void premain(String args, Instrumentation inst) throws IOException {
		System.setProperty("mixin.service", StandInMixinService.class.getName());
		MixinBootstrap.init();
		for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/MANIFEST.MF"))) {
			try (InputStream in = url.openStream()) {
				String names = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
				for (String name : names == null ? new String[0] : names.split(",")) {
					if (!name.isBlank()) {
						CONFIGS.add(name.trim());
					}
				}
			}
		}
		CONFIGS.forEach(Mixins::addConfiguration);
		// INIT and DEFAULT are both entered here, before any game class loads, whereas under Forge
		// the ModLauncher service enters each phase as its launch reaches that stage.
		StandInMixinService.phases.accept(MixinEnvironment.Phase.INIT);
		StandInMixinService.phases.accept(MixinEnvironment.Phase.DEFAULT);
		IMixinTransformer transformer = StandInMixinService.factory.createTransformer();
		((Extensions) transformer.getExtensions()).add(new AppliedRecorder());
		MixinExtrasBootstrap.init();
		inst.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain,
									byte[] bytes) {
				if (name == null || redefined != null || name.startsWith("net/minecraftforge/fml/loading/mixin/")
						|| Arrays.stream(GAME_AND_MODS).noneMatch(name::startsWith)) {
					return null;
				}
				try {
					String dotted = name.replace('/', '.');
					byte[] out = transformer.transformClassBytes(dotted, dotted, bytes);
					return out == bytes ? null : out;
				} catch (Throwable t) {
					ERRORS.add(t);
					System.err.println("[MixinAgent] applying mixins to " + name + " failed:");
					t.printStackTrace();
					return null;
				}
			}
		});
	}

	/** Loads the targets of every configured mixin, then throws naming each mixin not applied and each error. */
	public static void checkAllApplied() {
		List<String> problems = new ArrayList<>();
		List<String> mixins = new ArrayList<>();
		for (String config : CONFIGS) {
			try (InputStream in = ClassLoader.getSystemResourceAsStream(config)) {
				JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
					.getAsJsonObject();
				for (String list : new String[] {"mixins", "client"}) {
					for (JsonElement name : json.has(list) ? json.getAsJsonArray(list) : List.<JsonElement>of()) {
						mixins.add(json.get("package").getAsString() + "." + name.getAsString());
					}
				}
			} catch (Exception e) {
				problems.add("cannot read mixin config " + config + ": " + e);
			}
		}
		for (String mixin : mixins) {
			try {
				for (String target : targetsOf(mixin)) {
					Class.forName(target, true, ClassLoader.getSystemClassLoader());
				}
			} catch (Throwable t) {
				problems.add("cannot load the targets of " + mixin + ": " + t);
			}
		}
		mixins.stream().filter(mixin -> !APPLIED.contains(mixin)).forEach(m -> problems.add("mixin not applied: " + m));
		for (Throwable t : ERRORS) {
			Throwable cause = t;
			while (cause.getCause() != null) {
				cause = cause.getCause();
			}
			problems.add("mixin error: " + t + (cause == t ? "" : ", caused by " + cause));
		}
		if (!problems.isEmpty()) {
			throw new IllegalStateException(String.join("\n", problems));
		}
	}

	/** The classes named by a mixin's @Mixin annotation, read from its bytes: Mixin forbids loading it. */
	private static List<String> targetsOf(String mixin) throws Exception {
		AnnotationNode annotation = Annotations.getInvisible(StandInMixinService.readClass(mixin, 0), Mixin.class);
		List<String> targets = new ArrayList<>();
		for (Type type : Annotations.<Type>getValue(annotation, "value", true)) {
			targets.add(type.getClassName());
		}
		return targets;
	}

	/** Records the mixins whose members Mixin merged into a target class: it marks each with @MixinMerged. */
	private static final class AppliedRecorder implements IExtension {
		@Override
		public boolean checkActive(MixinEnvironment environment) {
			return true;
		}

		@Override
		public void preApply(ITargetClassContext context) {
		}

		@Override
		public void postApply(ITargetClassContext context) {
			for (MethodNode method : context.getClassNode().methods) {
				AnnotationNode merged = Annotations.getVisible(method, MixinMerged.class);
				if (merged != null) {
					APPLIED.add(Annotations.getValue(merged, "mixin"));
				}
			}
		}

		@Override
		public void export(MixinEnvironment env, String name, boolean force, ClassNode node) {
		}
	}
}
