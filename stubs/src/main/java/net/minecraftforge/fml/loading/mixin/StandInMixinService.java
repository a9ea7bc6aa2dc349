/*
 * Stand-in of Forge's mixin service: tells Mixin how to read classes and resources from the system class path,
 * reports the CLIENT side, logs to stderr and hands the transformer factory and the phase switch to MixinAgent.
 */
package net.minecraftforge.fml.loading.mixin;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.List;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.IMixinPlatformServiceAgent;
import org.spongepowered.asm.launch.platform.MixinPlatformAgentAbstract;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.Level;
import org.spongepowered.asm.logging.LoggerAdapterConsole;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IMixinInternal;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinServiceAbstract;
import org.spongepowered.asm.util.IConsumer;

public class StandInMixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
	static IMixinTransformerFactory factory;
	static IConsumer<Phase> phases;

	static ClassNode readClass(String name, int flags) throws ClassNotFoundException, IOException {
		try (InputStream in = ClassLoader.getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) {
				throw new ClassNotFoundException(name);
			}
			ClassNode node = new ClassNode();
			new ClassReader(in).accept(node, flags);
			return node;
		}
	}

	@Override
	public String getName() {
		return "Forge stand-in";
	}

	@Override
	public boolean isValid() {
		return true;
	}

	@Override
	public void offer(IMixinInternal internal) {
		if (internal instanceof IMixinTransformerFactory transformerFactory) {
			factory = transformerFactory;
		}
		super.offer(internal);
	}

	@Override
	@SuppressWarnings("deprecation")
	public void wire(Phase phase, IConsumer<Phase> phaseConsumer) {
		phases = phaseConsumer;
	}

	@Override
	public IClassProvider getClassProvider() {
		return this;
	}

	@Override
	public IClassBytecodeProvider getBytecodeProvider() {
		return this;
	}

	@Override
	public ITransformerProvider getTransformerProvider() {
		return null;
	}

	@Override
	public IClassTracker getClassTracker() {
		return null;
	}

	@Override
	public IMixinAuditTrail getAuditTrail() {
		return null;
	}

	@Override
	public Collection<String> getPlatformAgents() {
		return List.of(ClientSide.class.getName());
	}

	@Override
	public IContainerHandle getPrimaryContainer() {
		return new ContainerHandleVirtual(getName());
	}

	@Override
	public InputStream getResourceAsStream(String name) {
		return ClassLoader.getSystemResourceAsStream(name);
	}

	@Override
	protected ILogger createLogger(String name) {
		// Warnings and errors only, on stderr (the console adapter's): stdout is Surefire's channel to its fork.
		return new LoggerAdapterConsole(name) {
			@Override
			public void log(Level level, String message, Object... params) {
				if (level.compareTo(Level.WARN) <= 0) {
					super.log(level, message, params);
				}
			}

			@Override
			public void log(Level level, String message, Throwable t) {
				if (level.compareTo(Level.WARN) <= 0) {
					super.log(level, message, t);
				}
			}
		};
	}

	@Override
	public URL[] getClassPath() {
		return new URL[0];
	}

	@Override
	public Class<?> findClass(String name) throws ClassNotFoundException {
		return findClass(name, true);
	}

	@Override
	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
		return Class.forName(name, initialize, ClassLoader.getSystemClassLoader());
	}

	@Override
	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
		return findClass(name, initialize);
	}

	@Override
	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
		return getClassNode(name, true);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
		// runTransformers is ignored in this stub, and the raw bytes are always read from the
		// system class path. Forge's ModLauncher service refuses false, and with true it returns
		// the bytes as the earlier transformers left them.
		return readClass(name, ClassReader.EXPAND_FRAMES);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers, int flags)
			throws ClassNotFoundException, IOException {
		return readClass(name, flags);
	}

	/** Reports the side to Mixin, so that the configs' "client" lists apply. */
	public static class ClientSide extends MixinPlatformAgentAbstract implements IMixinPlatformServiceAgent {
		@Override
		public void init() {
		}

		@Override
		public String getSideName() {
			// The side is always CLIENT in this stub, whereas Forge reports the side of the
			// distribution it runs, so a dedicated server gets SERVER.
			return "CLIENT";
		}

		@Override
		public Collection<IContainerHandle> getMixinContainers() {
			return null;
		}
	}
}
