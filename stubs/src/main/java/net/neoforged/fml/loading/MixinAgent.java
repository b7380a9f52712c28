// Stand-in for the mod loader's mixin bootstrap.
package net.neoforged.fml.loading;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.MixinEnvironment.Option;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;
import org.spongepowered.asm.mixin.transformer.Config;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.ext.Extensions;
import org.spongepowered.asm.mixin.transformer.ext.IExtension;
import org.spongepowered.asm.mixin.transformer.ext.ITargetClassContext;
import org.spongepowered.asm.service.MixinService;

public final class MixinAgent {
    private static final String[] SKIPPED = {
        "java.", "javax.", "jdk.", "sun.", "com.sun.", "org.objectweb.asm.", "org.spongepowered.",
        MixinAgent.class.getName()  // this class, its service and its property store
    };

    private static final List<Config> configs = new ArrayList<>();
    private static final List<String> applied = Collections.synchronizedList(new ArrayList<>());
    private static volatile IMixinTransformer transformer;
    private static volatile String failedClass;
    private static volatile Throwable failure;

    public static void premain(String args, Instrumentation inst) {
        System.setProperty("mixin.service", MixinAgentService.class.getName());
        MixinBootstrap.init();
        var service = (MixinAgentService) MixinService.getService();
        for (Phase phase : List.of(Phase.PREINIT, Phase.INIT, Phase.DEFAULT)) {
            MixinEnvironment environment = MixinEnvironment.getEnvironment(phase);
            environment.setSide(service.getSide());
            environment.setOption(Option.DEBUG_TARGETS, true);  // a @Mixin target class that is missing is an error
        }
        for (String config : configNames()) Mixins.addConfiguration(config);
        configs.addAll(Mixins.getConfigs());
        service.enterDefaultPhase();
        transformer = service.createTransformer();
        ((Extensions) transformer.getExtensions()).add(new Recorder());
        inst.addTransformer(new Transformer(), false);
    }

    static Set<String> configNames() {
        Set<String> names = new LinkedHashSet<>();
        try {
            for (URL url : Collections.list(MixinAgentService.loader().getResources("META-INF/neoforge.mods.toml"))) {
                try (BufferedReader in = new BufferedReader(
                        new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
                    boolean inMixins = false;
                    for (String line; (line = in.readLine()) != null; ) {
                        line = line.strip();
                        if (line.startsWith("[")) inMixins = line.equals("[[mixins]]");
                        else if (inMixins && line.startsWith("config") && line.contains("\"")) names.add(line.substring(line.indexOf('"') + 1, line.lastIndexOf('"')));
                    }
                }
            }
        } catch (IOException e) { throw new UncheckedIOException(e); }
        return names;
    }

    public static void loadTargets() {
        check();
        for (Config config : configs)
            for (String target : config.getConfig().getTargets()) {
                String name = target.replace('/', '.');
                try {
                    Class.forName(name, false, MixinAgentService.loader());
                } catch (ClassNotFoundException | LinkageError e) { fail(name, e); }
            }
        check();
    }

    public static void check() {
        if (transformer == null) throw new IllegalStateException("Mixins are not applied: start the JVM with -javaagent:<fmorbit-stubs-1.0.jar>");
        if (failure != null) throw new IllegalStateException("Mixin failed on " + failedClass + ": " + failure, failure);
    }

    public static List<String> applied() {
        synchronized (applied) { return List.copyOf(applied); }
    }

    private static void fail(String className, Throwable cause) {
        System.err.println("mixin: failed on " + className + ": " + cause);
        synchronized (MixinAgent.class) {
            if (failure == null) {
                failedClass = className;
                failure = cause;
            }
        }
    }

    private static boolean skipped(String name) {
        for (String prefix : SKIPPED) if (name.startsWith(prefix)) return true;
        return false;
    }

    private static final class Transformer implements ClassFileTransformer {
        @Override
        public byte[] transform(ClassLoader loader, String className, Class<?> redefined,
                                ProtectionDomain domain, byte[] bytes) {
            String name = className == null ? null : className.replace('/', '.');
            if (loader == null || name == null || redefined != null || skipped(name)) return null;
            try {
                byte[] out = transformer.transformClassBytes(name, name, bytes);
                return out == bytes ? null : out;
            } catch (Throwable t) {
                fail(name, t);
                return null;
            }
        }
    }

    private static final class Recorder implements IExtension {
        private Field mixins;

        @Override
        public boolean checkActive(MixinEnvironment environment) { return true; }

        @Override
        public void preApply(ITargetClassContext context) {}

        @Override
        public void postApply(ITargetClassContext context) {
            String target = context.getClassInfo().getName().replace('/', '.');
            try {
                if (mixins == null) {
                    mixins = context.getClass().getDeclaredField("mixins");
                    mixins.setAccessible(true);
                }
                for (Object mixin : (Collection<?>) mixins.get(context)) applied.add("mixin " + ((IMixinInfo) mixin).getName() + " -> " + target);
            } catch (ReflectiveOperationException e) { applied.add("mixin ? -> " + target); }
        }

        @Override
        public void export(MixinEnvironment environment, String name, boolean force, ClassNode classNode) {}
    }
}
