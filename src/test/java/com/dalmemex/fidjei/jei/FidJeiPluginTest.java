/*
 * Drives FidJeiPlugin through the registration calls JEI would make and checks what it registers.
 * The calls go into stub registrations, with the stub item registry and ModList standing in for
 * the game. Each test registers the items it needs in BuiltInRegistries.ITEM before it calls the
 * plugin. That registry is static and these tests never clear it, so items from one test stay for
 * the tests that run after it. Helpers find a category by the path of its recipe type's uid, and
 * they turn recipes and stacks into "id xN" text so whole lists can be compared.
 */
package com.dalmemex.fidjei.jei;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.recipe.RecipeType;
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
import net.neoforged.fml.ModList;

class FidJeiPluginTest {
    /**
     * Namespace prefix of the flavor_immersed_daily items; adding a path gives ids such as
     * flavor_immersed_daily:choppingboard.
     */
    private static final String FID = "flavor_immersed_daily:";

    /**
     * By default JUnit creates a new test instance for each test, so the plugin and all three
     * registrations start empty in every test.
     */
    private final FidJeiPlugin plugin = new FidJeiPlugin();
    private final IRecipeCategoryRegistration categories = new IRecipeCategoryRegistration();
    private final IRecipeRegistration recipes = new IRecipeRegistration();
    private final IRecipeCatalystRegistration catalysts = new IRecipeCatalystRegistration();

    @BeforeEach
    void loadFlavorImmersedDaily() {
        // ModList is static, so loading it again here undoes the shorter list that
        // registersNothingWithoutFlavorImmersedDaily leaves behind.
        ModList.load(List.of("minecraft", "fidjei", "flavor_immersed_daily"));
    }

    @Test
    void pluginUid() {
        assertEquals("fidjei:jei_plugin", plugin.getPluginUid().toString());
    }

    @Test
    void registersOneCategoryForEachMachineWithItsTitleIconAndSize() {
        // Only the choppingboard item is registered, so the icon check below has a real item to
        // compare against.
        Item choppingboard = register(FID + "choppingboard");
        plugin.registerCategories(categories);

        // The stub registration keeps categories in an ArrayList, so this list must match the
        // order of registration. The jar, teapot, flourboard, wok and pressurecooker backgrounds
        // are 58 high; the rest are 54.
        assertEquals(List.of("choppingboard 146x54", "steambox 146x54", "jar 146x58", "teapot 146x58",
                "squeezingmachine 146x54", "meatmincer 146x54", "flourboard 146x58", "wok 146x58",
                "pressurecooker 146x58", "fryingpan 146x54", "millstone 146x54", "dryer 146x54", "fridge 146x54",
                "eggbreakingmachine 146x54", "agriculturalappraisalmachine 146x54", "pot 146x54", "dryerneo 146x54",
                "stone_mortar 146x54", "hotpot 146x54", "barbecue_grill 146x54"),
                categories.getCategories().stream().map(category -> machine(category) + " "
                        + category.getBackground().getWidth() + "x" + category.getBackground().getHeight()).toList());
        IRecipeCategory<?> first = categories.getCategories().get(0);
        assertSame(choppingboard, first.getIcon().getItemStack().getItem());
        assertEquals("Chopping Board", first.getTitle().getString());
        for (IRecipeCategory<?> category : categories.getCategories()) {
            // The stub Component.getString returns the key itself when no loaded mod's en_us.json
            // has it. A title equal to this key therefore means no English text was found.
            assertNotEquals("jei.fidjei.category." + machine(category), category.getTitle().getString());
        }
    }

    @Test
    void registersEachMachinesRecipesWithTheItemsTheGameHas() {
        // These are the items of the three expected flourboard recipes. Porkchop is bound, alone,
        // to the forge:filling item tag; the dumpling recipe below expects porkchop as its second
        // input.
        register(FID + "wheatflour");
        register(FID + "dough");
        register(FID + "eggliquid");
        register(FID + "eggdough");
        register(FID + "dumpling_skin");
        register(FID + "raw_dumpling");
        BuiltInRegistries.ITEM.bindTag(TagKey.create(Registries.ITEM, ResourceLocation.tryParse("forge:filling")),
                List.of(register("minecraft:porkchop")));
        // type() also registers the categories into this test's categories registration.
        RecipeType<?> flourboard = type("flourboard");
        plugin.registerRecipes(recipes);

        // Each input prints as a bracketed list of its items, and the outputs follow " = ". For
        // example, the eggdough recipe has two single-item inputs and one output of count 2.
        assertEquals(List.of(
                        "[flavor_immersed_daily:wheatflour x1] = flavor_immersed_daily:dough x1",
                        "[flavor_immersed_daily:wheatflour x1] + [flavor_immersed_daily:eggliquid x1] = flavor_immersed_daily:eggdough x2",
                        "[flavor_immersed_daily:dumpling_skin x1] + [minecraft:porkchop x1] = flavor_immersed_daily:raw_dumpling x1"),
                recipes.getRecipes(flourboard).stream().map(recipe -> describe((FidDisplayRecipe) recipe)).toList());
    }

    @Test
    void machineItemIsTheCatalystOfItsCategoryWhenTheGameHasIt() {
        Item steambox = register(FID + "steambox");
        plugin.registerRecipeCatalysts(catalysts);

        // No test here registers a barbecue_grill item, so that type is expected to have no
        // catalyst, which getCatalysts gives as an empty list.
        assertEquals(List.of(steambox), catalysts.getCatalysts(type("steambox")).stream().map(ItemStack::getItem).toList());
        assertEquals(List.of(), catalysts.getCatalysts(type("barbecue_grill")));
    }

    @Test
    @SuppressWarnings("unchecked")
    void categoryLaysRecipeIntoItsSlotsAndDrawsTheArrow() {
        register(FID + "soybean_0");
        register(FID + "cookingoil");
        // The category is cast to Object so that setRecipe and draw accept a recipe taken from the
        // untyped getRecipes list.
        IRecipeCategory<Object> squeezingmachine = (IRecipeCategory<Object>) category("squeezingmachine");
        plugin.registerRecipes(recipes);
        // get(0) throws IndexOutOfBoundsException if no squeezingmachine recipe was registered.
        Object recipe = recipes.getRecipes(squeezingmachine.getRecipeType()).get(0);

        IRecipeLayoutBuilder layout = new IRecipeLayoutBuilder();
        squeezingmachine.setRecipe(layout, recipe, null);
        // Two input slots sit 24 pixels apart at y 18 (x 6 and x 30), with the output at x 118.
        // Each input slot shows soybean_0 x1.
        assertEquals(List.of(
                        "INPUT (6,18) [flavor_immersed_daily:soybean_0 x1]",
                        "INPUT (30,18) [flavor_immersed_daily:soybean_0 x1]",
                        "OUTPUT (118,18) [flavor_immersed_daily:cookingoil x1]"),
                layout.getSlots().stream().map(slot -> slot.getRole() + " (" + slot.getX() + "," + slot.getY() + ") "
                        + slot.getItemStacks().stream().map(FidJeiPluginTest::describe).toList()).toList());

        GuiGraphics graphics = new GuiGraphics();
        // The stub GuiGraphics records each drawString call instead of rendering it, so getDrawn
        // lists exactly what draw produced.
        squeezingmachine.draw(recipe, null, graphics, 0, 0);
        // The arrow lies between the last input slot at x 30 and the output slot at x 118.
        assertEquals(List.of(new GuiGraphics.DrawnString("→", 72, 20, 0xFF808080)), graphics.getDrawn());
    }

    @Test
    void registersNothingWithoutFlavorImmersedDaily() {
        // The type has to be taken while flavor_immersed_daily is still loaded, because category()
        // fails with no matching category once none are registered.
        RecipeType<?> choppingboard = type("choppingboard");
        register(FID + "choppingboard");
        register("minecraft:carrot");
        register(FID + "dicedcarrots");
        // This replaces the static ModList with one that lacks flavor_immersed_daily; the next
        // @BeforeEach restores it.
        ModList.load(List.of("minecraft", "fidjei"));
        // A fresh registration is needed because categories already holds the categories that
        // type() registered.
        IRecipeCategoryRegistration noCategories = new IRecipeCategoryRegistration();
        plugin.registerCategories(noCategories);
        plugin.registerRecipes(recipes);
        plugin.registerRecipeCatalysts(catalysts);

        assertEquals(List.of(), noCategories.getCategories());
        assertEquals(List.of(), recipes.getRecipes(choppingboard));
        assertEquals(List.of(), catalysts.getCatalysts(choppingboard));
    }

    /**
     * Adds a new Item to the static item registry and returns it, so tests can compare by
     * identity. Registering an id again replaces the earlier item in lookups by id.
     */
    private static Item register(String id) {
        return BuiltInRegistries.ITEM.register(ResourceLocation.tryParse(id), new Item());
    }

    /**
     * Registers the categories into this test's registration and returns the first one whose
     * machine name matches. orElseThrow throws NoSuchElementException when none matches.
     */
    private IRecipeCategory<?> category(String machine) {
        plugin.registerCategories(categories);
        return categories.getCategories().stream()
                .filter(category -> machine(category).equals(machine)).findFirst().orElseThrow();
    }

    private RecipeType<?> type(String machine) {
        return category(machine).getRecipeType();
    }

    /**
     * The machine name is the path of the recipe type's uid, for example "steambox".
     */
    private static String machine(IRecipeCategory<?> category) {
        return category.getRecipeType().getUid().path();
    }

    /**
     * Joins the inputs with " + " and the outputs with " & ", with " = " between them.
     */
    private static String describe(FidDisplayRecipe recipe) {
        return recipe.inputs().stream()
                .map(input -> Arrays.stream(input.getItems()).map(FidJeiPluginTest::describe).toList().toString())
                .collect(Collectors.joining(" + "))
                + " = " + recipe.outputs().stream().map(FidJeiPluginTest::describe).collect(Collectors.joining(" & "));
    }

    /**
     * Prints a stack as its registry id and count, such as flavor_immersed_daily:dough x1. An item
     * missing from the registry prints as null.
     */
    private static String describe(ItemStack stack) {
        return BuiltInRegistries.ITEM.getKey(stack.getItem()) + " x" + stack.getCount();
    }
}
