// Stand-in for NeoForge's ModList: the ids of the mods that the host loaded.
package net.neoforged.fml;

import java.util.Collection;
import java.util.List;

public final class ModList {
    private static ModList instance = new ModList(List.of());

    private final List<String> modIds;

    private ModList(List<String> modIds) {
        this.modIds = modIds;
    }

    public static void load(Collection<String> modIds) {
        instance = new ModList(List.copyOf(modIds));
    }

    public static ModList get() {
        return instance;
    }

    public boolean isLoaded(String modId) {
        return modIds.contains(modId);
    }

    public List<String> getModIds() {
        return modIds;
    }
}
