// Stand-in for Forge's @Mod annotations, read by the stand-in loader.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {

    String modid();

    /**
     * Required in this stub, unlike Forge, where name, version, acceptedMinecraftVersions and
     * dependencies default to empty strings.
     */
    String name();

    String version();

    String acceptedMinecraftVersions();

    String dependencies();

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventHandler {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @interface Instance {
        String value();
    }
}
