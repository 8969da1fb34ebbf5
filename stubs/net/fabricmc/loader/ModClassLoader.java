// Stand-in for Fabric Loader's class loading: as the system class loader it defines the game's, Fabric API's and the
// mod's classes through the real Mixin, set up from fabric.mod.json.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class ModClassLoader extends ClassLoader {
    private IMixinTransformer transformer;

    public ModClassLoader(ClassLoader parent) {
        super(parent);
    }

    public static JsonObject json(String resource) {
        return new JsonParser().parse(new InputStreamReader(
                ModClassLoader.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.startsWith("net.minecraft.") && !name.startsWith("net.fabricmc.fabric.") && !name.startsWith("pridalio.")) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                // Mixin starts on the first game or mod class this loader defines, rather than at
                // launch as in Fabric Loader.
                if (transformer == null) {
                    MixinBootstrap.init();
                    for (JsonElement config : json("fabric.mod.json").getAsJsonArray("mixins")) {
                        Mixins.addConfiguration(config.getAsString());
                    }
                    transformer = ModMixinService.transformer();
                }
                byte[] bytes = transformer.transformClassBytes(name, name, ModMixinService.read(name));
                loaded = defineClass(name, bytes, 0, bytes.length);
            }
            return loaded;
        }
    }
}
