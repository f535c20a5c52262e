// Stand-in host: plays the game's, NeoForge's and JEI's part to start fidjei on a plain text world file,
// then prints what the JEI plugin registered, as JEI would show it.
// World file: one item id a line; a line "#namespace:path item item ..." binds those items to an item tag.
package host;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;

public final class Host {
    private Host() {}

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));

        // The game: the world's items and item tags. The loaded mods: minecraft, fidjei and the items' namespaces.
        Set<String> modIds = new LinkedHashSet<>(List.of("minecraft", "fidjei"));
        for (String line : Files.readAllLines(Path.of(args[0]))) {
            if (line.isBlank()) {
                continue;
            }
            String[] words = line.trim().split("\\s+");
            boolean tag = words[0].startsWith("#");
            List<Item> items = new ArrayList<>();
            for (int i = tag ? 1 : 0; i < words.length; i++) {
                ResourceLocation id = id(words[i]);
                Item item = BuiltInRegistries.ITEM.get(id);
                items.add(item != Items.AIR ? item : BuiltInRegistries.ITEM.register(id, new Item()));
                modIds.add(id.namespace());
            }
            if (tag) {
                BuiltInRegistries.ITEM.bindTag(TagKey.create(Registries.ITEM, id(words[0].substring(1))), items);
            }
        }
        ModList.load(modIds);

        // NeoForge constructs the @Mod class of the mod id in META-INF/neoforge.mods.toml; JEI, each @JeiPlugin class.
        Path modsToml = Path.of(Host.class.getResource("/META-INF/neoforge.mods.toml").toURI());
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(modsToml));
        // Only the first modId in the file is used, whereas NeoForge constructs a mod for each
        // entry listed there.
        modId.find();
        Path root = modsToml.getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, Host.class.getClassLoader()));
            }
        }
        for (Class<?> cls : classes) {
            Mod mod = cls.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId.group(1))) {
                // Only a public no-argument constructor is used here, whereas NeoForge can also
                // pass the mod's event bus, its ModContainer or the Dist to a @Mod constructor.
                cls.getConstructor().newInstance();
            }
        }
        for (Class<?> cls : classes) {
            if (cls.isAnnotationPresent(JeiPlugin.class)) {
                run((IModPlugin) cls.getConstructor().newInstance());
            }
        }
    }

    private static ResourceLocation id(String text) {
        return Objects.requireNonNull(ResourceLocation.tryParse(text), "not an id: " + text);
    }

    private static void run(IModPlugin plugin) {
        System.out.println("plugin " + plugin.getPluginUid());
        IRecipeCategoryRegistration categories = new IRecipeCategoryRegistration();
        IRecipeRegistration recipes = new IRecipeRegistration();
        IRecipeCatalystRegistration catalysts = new IRecipeCatalystRegistration();
        // Only these three plugin hooks are called, whereas JEI also calls others, such as
        // registerItemSubtypes, registerGuiHandlers and onRuntimeAvailable.
        plugin.registerCategories(categories);
        plugin.registerRecipes(recipes);
        plugin.registerRecipeCatalysts(catalysts);
        if (categories.getCategories().isEmpty()) {
            System.out.println("no category was registered");
        }
        for (IRecipeCategory<?> category : categories.getCategories()) {
            show(category, recipes.getRecipes(category.getRecipeType()), catalysts.getCatalysts(category.getRecipeType()));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> void show(IRecipeCategory<T> category, List<Object> recipes, List<ItemStack> catalysts) {
        IDrawable background = category.getBackground();
        System.out.printf("category %s \"%s\" icon %s %dx%d, catalysts %s, %d recipes%n",
                category.getRecipeType().getUid(), category.getTitle().getString(), describe(category.getIcon().getItemStack()),
                background.getWidth(), background.getHeight(), catalysts.stream().map(Host::describe).toList(), recipes.size());
        for (Object recipe : recipes) {
            IRecipeLayoutBuilder layout = new IRecipeLayoutBuilder();
            // The focus group is null here, whereas JEI passes one, an empty one when nothing is
            // focused.
            category.setRecipe(layout, (T) recipe, null);
            GuiGraphics graphics = new GuiGraphics();
            // The slots view is null and the mouse is fixed at 0,0 here, whereas JEI passes the
            // laid-out slots and the real mouse position.
            category.draw((T) recipe, null, graphics, 0, 0);
            StringBuilder line = new StringBuilder("   ");
            for (IRecipeSlotBuilder slot : layout.getSlots()) {
                line.append(String.format(" %s (%d,%d) %s", slot.getRole(), slot.getX(), slot.getY(),
                        slot.getItemStacks().stream().map(Host::describe).toList()));
            }
            for (GuiGraphics.DrawnString drawn : graphics.getDrawn()) {
                line.append(String.format(" | draws \"%s\" at (%d,%d)", drawn.text(), drawn.x(), drawn.y()));
            }
            System.out.println(line);
        }
    }

    private static String describe(ItemStack stack) {
        return BuiltInRegistries.ITEM.getKey(stack.getItem()) + " x" + stack.getCount();
    }
}
