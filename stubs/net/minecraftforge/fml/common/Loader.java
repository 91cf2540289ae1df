// Stand-in for Forge's mod loader: does the loader's part, in Forge's order, for the mods among its own compiled classes.
package net.minecraftforge.fml.common;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLInterModComms;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import sun.misc.Unsafe;

public final class Loader {

    /**
     * Starts the mods. A bare word is the id of a mod loaded beside them; "namespace:path" or
     * "namespace:path=N" registers a block with N item variants (1 by default) and loads its namespace;
     * "name.field.field=value" sets a config option.
     */
    public static void main(final String[] args) throws Exception {

        final List<String> options = new ArrayList<>();

        s_mods.clear();
        s_registry.clear();
        s_delivered.clear();
        // Only this one item is registered up front, unlike the game's registry, which holds every
        // block and item; any other holder not passed as an argument comes out null in this stub.
        s_registry.put("minecraft:dye", new Item());

        for (final String arg : args) {

            if (arg.contains(":")) {

                final String[] nameAndVariants = arg.split("=");

                s_registry.put(nameAndVariants[0], new Block(nameAndVariants[0],
                        nameAndVariants.length > 1 ? Integer.parseInt(nameAndVariants[1]) : 1));
                s_mods.add(arg.substring(0, arg.indexOf(':')));

            } else if (arg.contains("=")) {
                options.add(arg);
            } else {
                s_mods.add(arg);
            }
        }

        final List<Class<?>> classes = findClasses();
        final List<Object> mods = new ArrayList<>();

        // Mods are found only among classes in this class's own classes folder, unlike Forge,
        // which finds them in the mod jars it loads.
        for (final Class<?> modClass : classes) {
            if (modClass.isAnnotationPresent(Mod.class)) {

                final Object mod = modClass.getConstructor().newInstance();

                for (final Field field : modClass.getDeclaredFields()) {
                    if (field.isAnnotationPresent(Mod.Instance.class)) {

                        field.setAccessible(true);
                        field.set(null, mod);
                    }
                }

                mods.add(mod);
            }
        }

        // Options come from the arguments and are applied before pre-init, unlike Forge, which
        // reads @Config values from the mod's config file.
        for (final String option : options) {
            applyOption(classes, option);
        }

        fire(mods, new FMLPreInitializationEvent());
        fillObjectHolders(classes);
        fire(mods, new FMLInitializationEvent());
        deliverMessages();
        fire(mods, new FMLPostInitializationEvent());
    }

    public static boolean isModLoaded(final String modId) {
        return s_mods.contains(modId);
    }

    /**
     * The inter-mod messages that the last start delivered.
     */
    public static List<String> getDeliveredMessages() {
        return s_delivered;
    }

    //region internals

    /**
     * Loads, without initialising them, the classes in this class's folder, as Forge scans a mod jar.
     */
    private static List<Class<?>> findClasses() throws Exception {

        final Path root = Paths.get(Loader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        final List<Class<?>> classes = new ArrayList<>();

        try (Stream<Path> files = Files.walk(root)) {
            for (final Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {

                final String name = root.relativize(file).toString().replace(File.separatorChar, '.');

                classes.add(Class.forName(name.substring(0, name.length() - 6), false, Loader.class.getClassLoader()));
            }
        }

        return classes;
    }

    private static void applyOption(final List<Class<?>> classes, final String option) throws Exception {

        final String[] nameAndValue = option.split("=", 2);
        final String[] path = nameAndValue[0].split("\\.");

        for (final Class<?> holder : classes) {
            if (holder.isAnnotationPresent(Config.class)) {
                for (final Field field : holder.getFields()) {

                    final Config.Name name = field.getAnnotation(Config.Name.class);

                    if (null != name && name.value().equals(path[0])) {

                        Object target = field.get(null);

                        for (int i = 1; i < path.length - 1; ++i) {
                            target = target.getClass().getField(path[i]).get(target);
                        }

                        // Only boolean options can be set in this stub, while Forge's @Config also
                        // holds numbers and strings.
                        target.getClass().getField(path[path.length - 1]).setBoolean(target,
                                Boolean.parseBoolean(nameAndValue[1]));
                        return;
                    }
                }
            }
        }

        throw new IllegalArgumentException("Unknown config option: " + option);
    }

    private static void fire(final List<Object> mods, final Object event) throws Exception {

        for (final Object mod : mods) {

            System.out.println("Loader: " + event.getClass().getSimpleName() + " -> "
                    + mod.getClass().getAnnotation(Mod.class).modid());

            for (final Method method : mod.getClass().getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(mod, event);
                }
            }
        }
    }

    /**
     * Sets each static final field of a holder to the entry "namespace:field name" of its type, else null.
     */
    private static void fillObjectHolders(final List<Class<?>> classes) throws Exception {

        final Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");

        theUnsafe.setAccessible(true);

        final Unsafe unsafe = (Unsafe) theUnsafe.get(null);

        for (final Class<?> holder : classes) {

            final GameRegistry.ObjectHolder namespace = holder.getAnnotation(GameRegistry.ObjectHolder.class);

            if (null != namespace) {

                Class.forName(holder.getName(), true, holder.getClassLoader());

                for (final Field field : holder.getFields()) {
                    if (Modifier.isStatic(field.getModifiers()) && Modifier.isFinal(field.getModifiers())) {

                        final Object entry = s_registry.get(namespace.value() + ":" + field.getName());

                        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field),
                                field.getType().isInstance(entry) ? entry : null);
                    }
                }
            }
        }
    }

    private static void deliverMessages() {

        for (final Object[] message : FMLInterModComms.takeQueued()) {
            if (s_mods.contains(message[0])) {

                final String line = "IMC " + message[0] + " " + message[1] + " " + message[2];

                System.out.println(line);
                s_delivered.add(line);
            }
        }
    }

    private static final Set<String> s_mods = new HashSet<>();
    private static final Map<String, Object> s_registry = new HashMap<>();
    private static final List<String> s_delivered = new ArrayList<>();

    //endregion
}
