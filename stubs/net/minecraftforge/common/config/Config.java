// Stand-in for Forge's config annotations: the stand-in loader sets options on the object in a @Config.Name field.
package net.minecraftforge.common.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Config {

    String modid();

    String category();

    @Retention(RetentionPolicy.RUNTIME)
    @interface Name {
        String value();
    }

    @interface Comment {
        String[] value();
    }

    @interface RequiresMcRestart {
    }
}
