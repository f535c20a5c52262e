// Stand-in for Minecraft's Component: a translatable text, shown from the loaded mods' lang files.
package net.minecraft.network.chat;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.neoforged.fml.ModList;

public final class Component {
    private final String key;

    private Component(String key) {
        this.key = key;
    }

    public static Component translatable(String key) {
        return new Component(key);
    }

    /** The English text that a loaded mod's assets/<modid>/lang/en_us.json gives the key, else the key. */
    public String getString() {
        for (String modId : ModList.get().getModIds()) {
            try (InputStream in = Component.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json")) {
                if (in == null) {
                    continue;
                }
                JsonObject lang = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                if (lang.has(key)) {
                    return lang.get(key).getAsString();
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return key;
    }
}
