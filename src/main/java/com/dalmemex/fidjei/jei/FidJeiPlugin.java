/*
 * Registers, through JEI's plugin callbacks, one category per flavor_immersed_daily machine, along
 * with its recipes and its catalyst item, reaching JEI only through JeiReflection. The twenty
 * recipe types sit in static Object fields that initRecipeTypes fills once. registerCategories,
 * registerRecipes and registerRecipeCatalysts each call it first, so whichever callback runs first
 * creates the types and the others reuse them. Each callback returns at once when
 * flavor_immersed_daily is absent. One machine name keys the type uid, translation key, item id
 * and recipe list, so adding a machine needs a field, a createType line, a category, an addRecipes
 * call and an addCatalyst call.
 */
package com.dalmemex.fidjei.jei;

import java.util.ArrayList;
import java.util.List;

import com.dalmemex.fidjei.FIDJEIMod;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModList;

/**
 * JEI discovers plugins by this annotation and constructs them itself.
 */
@JeiPlugin
public class FidJeiPlugin implements IModPlugin {
    /**
     * Each field is passed unchanged to the category, recipe and catalyst registration for its
     * machine, so the three always refer to the same type object.
     */
    private static Object choppingboardType;
    private static Object steamboxType;
    private static Object jarType;
    private static Object teapotType;
    private static Object squeezingmachineType;
    private static Object meatmincerType;
    private static Object flourboardType;
    private static Object wokType;
    private static Object pressurecookerType;
    private static Object fryingpanType;
    private static Object millstoneType;
    private static Object dryerType;
    private static Object fridgeType;
    private static Object eggbreakingmachineType;
    private static Object agriculturalappraisalmachineType;
    private static Object potType;
    private static Object dryerneoType;
    private static Object stoneMortarType;
    private static Object hotpotType;
    private static Object barbecueGrillType;
    /**
     * Set before the types are built, and never cleared.
     */
    private static boolean typesInitialized;

    /**
     * 定义所有 FID 自定义机器的 RecipeType（只初始化一次）。
     */
    private static void initRecipeTypes() {
        // Later callbacks return here, so every callback hands JEI the same type objects instead
        // of building new ones.
        if (typesInitialized) {
            return;
        }

        typesInitialized = true;
        choppingboardType = createType("choppingboard");
        steamboxType = createType("steambox");
        jarType = createType("jar");
        teapotType = createType("teapot");
        squeezingmachineType = createType("squeezingmachine");
        meatmincerType = createType("meatmincer");
        flourboardType = createType("flourboard");
        wokType = createType("wok");
        pressurecookerType = createType("pressurecooker");
        fryingpanType = createType("fryingpan");
        millstoneType = createType("millstone");
        dryerType = createType("dryer");
        fridgeType = createType("fridge");
        eggbreakingmachineType = createType("eggbreakingmachine");
        agriculturalappraisalmachineType = createType("agriculturalappraisalmachine");
        potType = createType("pot");
        dryerneoType = createType("dryerneo");
        stoneMortarType = createType("stone_mortar");
        hotpotType = createType("hotpot");
        barbecueGrillType = createType("barbecue_grill");
    }

    /**
     * Builds a type from the mod id fidjei and the machine uid, with FidDisplayRecipe as the
     * recipe class, which is the class FidRecipeCategory.setRecipe and draw accept.
     */
    private static Object createType(String uid) {
        return JeiReflection.createRecipeType(FIDJEIMod.MODID, uid, FidDisplayRecipe.class);
    }

    @Override
    public ResourceLocation getPluginUid() {
        // Yields fidjei:jei_plugin, the id JEI keys this plugin by.
        return ResourceLocation.fromNamespaceAndPath(FIDJEIMod.MODID, "jei_plugin");
    }

    // ---- 注册 Category ----
    // flavor-immersed-daily 未加载时跳过。
    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // Without the target mod, no types, categories or item lookups happen at all.
        if (!isTargetLoaded()) {
            return;
        }
        initRecipeTypes();
        // The GUI helper is fetched once and shared by all twenty categories below.
        Object jeiHelpers = JeiReflection.getJeiHelpers(registration);
        Object guiHelper = JeiReflection.getGuiHelper(jeiHelpers);

        // Each entry passes the GUI helper, the type, a title keyed jei.fidjei.category.<machine>,
        // the machine's item as icon, the width and height, the input slot positions and the
        // output slot positions.
        List<Object> categories = new ArrayList<>();
        // This is the single-input layout: a 146 by 54 area with one input at (6,18) and one
        // output at (118,18), both on row y 18. The icon stack is passed without the empty check
        // that addCatalyst makes.
        categories.add(JeiReflection.createRecipeCategoryProxy(guiHelper,choppingboardType,
                Component.translatable("jei.fidjei.category.choppingboard"),
                FidRecipeData.stack("flavor_immersed_daily:choppingboard"),
                146, 54,
                List.of(new FidRecipeCategory.SlotPos(6, 18)),
                List.of(new FidRecipeCategory.SlotPos(118, 18))
        ));

        // Two inputs side by side at x 6 and 30, 24 apart, on row y 18. squeezingmachine and
        // fryingpan reuse this layout.
        categories.add(JeiReflection.createRecipeCategoryProxy(guiHelper,steamboxType,
                Component.translatable("jei.fidjei.category.steambox"),
                FidRecipeData.stack("flavor_immersed_daily:steambox"),
                146, 54,
                List.of(
                        new FidRecipeCategory.SlotPos(6, 18),
                        new FidRecipeCategory.SlotPos(30, 18)
                ),
                List.of(new FidRecipeCategory.SlotPos(118, 18))
        ));

        // A taller 146 by 58 area holds a two-by-two grid with columns x 6 and 30 and rows y 5 and
        // 29, each 24 apart. The output stays at (118,18), about midway between the two rows.
        categories.add(JeiReflection.createRecipeCategoryProxy(guiHelper,jarType,
                Component.translatable("jei.fidjei.category.jar"),
                FidRecipeData.stack("flavor_immersed_daily:jar"),
                146, 58,
                List.of(
                        new FidRecipeCategory.SlotPos(6, 5),
                        new FidRecipeCategory.SlotPos(30, 5),
                        new FidRecipeCategory.SlotPos(6, 29),
                        new FidRecipeCategory.SlotPos(30, 29)
                ),
                List.of(new FidRecipeCategory.SlotPos(118, 18))
        ));

        // Three inputs in a triangle: two on the top row at x 6 and 30, and one at x 18, halfway
        // between them, on row y 29. flourboard and pressurecooker reuse this layout.
        categories.add(JeiReflection.createRecipeCategoryProxy(guiHelper,teapotType,
                Component.translatable("jei.fidjei.category.teapot"),
                FidRecipeData.stack("flavor_immersed_daily:teapot"),
                146, 58,
                List.of(
                        new FidRecipeCategory.SlotPos(6, 5),
                        new FidRecipeCategory.SlotPos(30, 5),
                        new FidRecipeCategory.SlotPos(18, 29)
                ),
                List.of(new FidRecipeCategory.SlotPos(118, 18))
        ));

        categories.add(JeiReflection.createRecipeCategoryProxy(guiHelper,squeezingmachineType,
                Component.translatable("jei.fidjei.category.squeezingmachine"),
                FidRecipeData.stack("flavor_immersed_daily:squeezingmachine"),
                146, 54,
                List.of(
                        new FidRecipeCategory.SlotPos(6, 18),
                        new FidRecipeCategory.SlotPos(30, 18)
                ),
                List.of(new FidRecipeCategory.SlotPos(118, 18))
        ));

        // Single-input layout again. Every machine from here down uses it except flourboard, wok,
        // pressurecooker and fryingpan.
        categories.add(JeiReflection.createRecipeCategoryProxy(guiHelper,meatmincerType,
                Component.translatable("jei.fidjei.category.meatmincer"),
                FidRecipeData.stack("flavor_immersed_daily:meatmincer"),
                146, 54,
                List.of(new FidRecipeCategory.SlotPos(6, 18)),
                List.of(new FidRecipeCategory.SlotPos(118, 18))
        ));

        categories.add(JeiReflection.createRecipeCategoryProxy(guiHelper,flourboardType,
                Component.translatable("jei.fidjei.category.flourboard"),
                FidRecipeData.stack("flavor_immersed_daily:flourboard"),
                146, 58,
                List.of(
                        new FidRecipeCategory.SlotPos(6, 5),
                        new FidRecipeCategory.SlotPos(30, 5),
                        new FidRecipeCategory.SlotPos(18, 29)
                ),
                List.of(new FidRecipeCategory.SlotPos(118, 18))
        ));

        // The largest grid, with three columns (x 6, 30, 54) by two rows (y 5, 29) for six inputs.
        // The rightmost input column, x 54, still lies left of the arrow FidRecipeCategory draws
        // at x 72.
        categories.add(JeiReflection.createRecipeCategoryProxy(guiHelper,wokType,
                Component.translatable("jei.fidjei.category.wok"),
                FidRecipeData.stack("flavor_immersed_daily:wok"),
                146, 58,
                List.of(
                        new FidRecipeCategory.SlotPos(6, 5),
                        new FidRecipeCategory.SlotPos(30, 5),
                        new FidRecipeCategory.SlotPos(54, 5),
                        new FidRecipeCategory.SlotPos(6, 29),
                        new FidRecipeCategory.SlotPos(30, 29),
                        new FidRecipeCategory.SlotPos(54, 29)
                ),
                List.of(new FidRecipeCategory.SlotPos(118, 18))
        ));

        categories.add(JeiReflection.createRecipeCategoryProxy(guiHelper,pressurecookerType,
                Component.translatable("jei.fidjei.category.pressurecooker"),
                FidRecipeData.stack("flavor_immersed_daily:pressurecooker"),
                146, 58,
                List.of(
                        new FidRecipeCategory.SlotPos(6, 5),
                        new FidRecipeCategory.SlotPos(30, 5),
                        new FidRecipeCategory.SlotPos(18, 29)
                ),
                List.of(new FidRecipeCategory.SlotPos(118, 18))
        ));

        categories.add(JeiReflection.createRecipeCategoryProxy(guiHelper,fryingpanType,
                Component.translatable("jei.fidjei.category.fryingpan"),
                FidRecipeData.stack("flavor_immersed_daily:fryingpan"),
                146, 54,
                List.of(
                        new FidRecipeCategory.SlotPos(6, 18),
                        new FidRecipeCategory.SlotPos(30, 18)
                ),
                List.of(new FidRecipeCategory.SlotPos(118, 18))
        ));

        categories.add(JeiReflection.createRecipeCategoryProxy(guiHelper,millstoneType,
                Component.translatable("jei.fidjei.category.millstone"),
                FidRecipeData.stack("flavor_immersed_daily:millstone"),
                146, 54,
                List.of(new FidRecipeCategory.SlotPos(6, 18)),
                List.of(new FidRecipeCategory.SlotPos(118, 18))
        ));

        categories.add(JeiReflection.createRecipeCategoryProxy(guiHelper,dryerType,
                Component.translatable("jei.fidjei.category.dryer"),
                FidRecipeData.stack("flavor_immersed_daily:dryer"),
                146, 54,
                List.of(new FidRecipeCategory.SlotPos(6, 18)),
                List.of(new FidRecipeCategory.SlotPos(118, 18))
        ));

        // From here on, most machines get a category and a catalyst but receive
        // FidRecipeData.noRecipes in registerRecipes.
        categories.add(JeiReflection.createRecipeCategoryProxy(guiHelper,fridgeType,
                Component.translatable("jei.fidjei.category.fridge"),
                FidRecipeData.stack("flavor_immersed_daily:fridge"),
                146, 54,
                List.of(new FidRecipeCategory.SlotPos(6, 18)),
                List.of(new FidRecipeCategory.SlotPos(118, 18))
        ));

        categories.add(JeiReflection.createRecipeCategoryProxy(guiHelper,eggbreakingmachineType,
                Component.translatable("jei.fidjei.category.eggbreakingmachine"),
                FidRecipeData.stack("flavor_immersed_daily:eggbreakingmachine"),
                146, 54,
                List.of(new FidRecipeCategory.SlotPos(6, 18)),
                List.of(new FidRecipeCategory.SlotPos(118, 18))
        ));

        categories.add(JeiReflection.createRecipeCategoryProxy(guiHelper,agriculturalappraisalmachineType,
                Component.translatable("jei.fidjei.category.agriculturalappraisalmachine"),
                FidRecipeData.stack("flavor_immersed_daily:agriculturalappraisalmachine"),
                146, 54,
                List.of(new FidRecipeCategory.SlotPos(6, 18)),
                List.of(new FidRecipeCategory.SlotPos(118, 18))
        ));

        categories.add(JeiReflection.createRecipeCategoryProxy(guiHelper,potType,
                Component.translatable("jei.fidjei.category.pot"),
                FidRecipeData.stack("flavor_immersed_daily:pot"),
                146, 54,
                List.of(new FidRecipeCategory.SlotPos(6, 18)),
                List.of(new FidRecipeCategory.SlotPos(118, 18))
        ));

        categories.add(JeiReflection.createRecipeCategoryProxy(guiHelper,dryerneoType,
                Component.translatable("jei.fidjei.category.dryerneo"),
                FidRecipeData.stack("flavor_immersed_daily:dryerneo"),
                146, 54,
                List.of(new FidRecipeCategory.SlotPos(6, 18)),
                List.of(new FidRecipeCategory.SlotPos(118, 18))
        ));

        categories.add(JeiReflection.createRecipeCategoryProxy(guiHelper,stoneMortarType,
                Component.translatable("jei.fidjei.category.stone_mortar"),
                FidRecipeData.stack("flavor_immersed_daily:stone_mortar"),
                146, 54,
                List.of(new FidRecipeCategory.SlotPos(6, 18)),
                List.of(new FidRecipeCategory.SlotPos(118, 18))
        ));

        categories.add(JeiReflection.createRecipeCategoryProxy(guiHelper,hotpotType,
                Component.translatable("jei.fidjei.category.hotpot"),
                FidRecipeData.stack("flavor_immersed_daily:hotpot"),
                146, 54,
                List.of(new FidRecipeCategory.SlotPos(6, 18)),
                List.of(new FidRecipeCategory.SlotPos(118, 18))
        ));

        categories.add(JeiReflection.createRecipeCategoryProxy(guiHelper,barbecueGrillType,
                Component.translatable("jei.fidjei.category.barbecue_grill"),
                FidRecipeData.stack("flavor_immersed_daily:barbecue_grill"),
                146, 54,
                List.of(new FidRecipeCategory.SlotPos(6, 18)),
                List.of(new FidRecipeCategory.SlotPos(118, 18))
        ));

        // All twenty categories are handed over in one call once the list is complete.
        JeiReflection.addRecipeCategories(registration, categories);
    }

    // ---- 注册配方 ----
    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        if (!isTargetLoaded()) {
            return;
        }
        // Types are created here too, in case this callback runs before registerCategories.
        initRecipeTypes();
        // Each list is registered under the type of the machine it belongs to. Swapping two type
        // arguments would show recipes under the wrong machine's layout.
        JeiReflection.addRecipes(registration, choppingboardType, FidRecipeData.choppingboardRecipes());

        JeiReflection.addRecipes(registration, steamboxType, FidRecipeData.steamboxRecipes());

        JeiReflection.addRecipes(registration, jarType, FidRecipeData.jarRecipes());

        JeiReflection.addRecipes(registration, teapotType, FidRecipeData.teapotRecipes());

        JeiReflection.addRecipes(registration, squeezingmachineType, FidRecipeData.squeezingmachineRecipes());

        JeiReflection.addRecipes(registration, meatmincerType, FidRecipeData.meatmincerRecipes());

        JeiReflection.addRecipes(registration, flourboardType, FidRecipeData.flourboardRecipes());

        JeiReflection.addRecipes(registration, wokType, FidRecipeData.wokRecipes());

        JeiReflection.addRecipes(registration, pressurecookerType, FidRecipeData.pressurecookerRecipes());

        JeiReflection.addRecipes(registration, fryingpanType, FidRecipeData.fryingpanRecipes());

        JeiReflection.addRecipes(registration, millstoneType, FidRecipeData.millstoneRecipes());

        JeiReflection.addRecipes(registration, dryerType, FidRecipeData.dryerRecipes());

        // Seven machines (fridge, eggbreakingmachine, agriculturalappraisalmachine, pot, dryerneo,
        // stone_mortar, barbecue_grill) get FidRecipeData.noRecipes instead of a machine-specific
        // list.
        JeiReflection.addRecipes(registration, fridgeType, FidRecipeData.noRecipes());

        JeiReflection.addRecipes(registration, eggbreakingmachineType, FidRecipeData.noRecipes());

        JeiReflection.addRecipes(registration, agriculturalappraisalmachineType, FidRecipeData.noRecipes());

        JeiReflection.addRecipes(registration, potType, FidRecipeData.noRecipes());

        JeiReflection.addRecipes(registration, dryerneoType, FidRecipeData.noRecipes());

        JeiReflection.addRecipes(registration, stoneMortarType, FidRecipeData.noRecipes());

        // After dryer, hotpot is the only machine with its own recipe method.
        JeiReflection.addRecipes(registration, hotpotType, FidRecipeData.hotpotRecipes());

        JeiReflection.addRecipes(registration, barbecueGrillType, FidRecipeData.noRecipes());
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        if (!isTargetLoaded()) {
            return;
        }
        // Same one-time type creation as the other two callbacks.
        initRecipeTypes();
        // Each catalyst id is the same item id used as the category icon in registerCategories.
        addCatalyst(registration, choppingboardType, "flavor_immersed_daily:choppingboard");
        addCatalyst(registration, steamboxType, "flavor_immersed_daily:steambox");
        addCatalyst(registration, jarType, "flavor_immersed_daily:jar");
        addCatalyst(registration, teapotType, "flavor_immersed_daily:teapot");
        addCatalyst(registration, squeezingmachineType, "flavor_immersed_daily:squeezingmachine");
        addCatalyst(registration, meatmincerType, "flavor_immersed_daily:meatmincer");
        addCatalyst(registration, flourboardType, "flavor_immersed_daily:flourboard");
        addCatalyst(registration, wokType, "flavor_immersed_daily:wok");
        addCatalyst(registration, pressurecookerType, "flavor_immersed_daily:pressurecooker");
        addCatalyst(registration, fryingpanType, "flavor_immersed_daily:fryingpan");
        addCatalyst(registration, millstoneType, "flavor_immersed_daily:millstone");
        addCatalyst(registration, dryerType, "flavor_immersed_daily:dryer");
        addCatalyst(registration, fridgeType, "flavor_immersed_daily:fridge");
        addCatalyst(registration, eggbreakingmachineType, "flavor_immersed_daily:eggbreakingmachine");
        addCatalyst(registration, agriculturalappraisalmachineType, "flavor_immersed_daily:agriculturalappraisalmachine");
        addCatalyst(registration, potType, "flavor_immersed_daily:pot");
        addCatalyst(registration, dryerneoType, "flavor_immersed_daily:dryerneo");
        addCatalyst(registration, stoneMortarType, "flavor_immersed_daily:stone_mortar");
        addCatalyst(registration, hotpotType, "flavor_immersed_daily:hotpot");
        addCatalyst(registration, barbecueGrillType, "flavor_immersed_daily:barbecue_grill");
    }

    /**
     * Checks the mod id flavor_immersed_daily in NeoForge's ModList. All three registration
     * callbacks return early on false, so this plugin registers nothing without that mod.
     */
    private static boolean isTargetLoaded() {
        return ModList.get().isLoaded("flavor_immersed_daily");
    }

    /**
     * Resolves the item with FidRecipeData.stack and registers it only when the stack is
     * non-empty. An id that yields an empty stack is skipped silently, leaving that category
     * without a catalyst.
     */
    private static void addCatalyst(IRecipeCatalystRegistration registration, Object recipeType, String itemId) {
        ItemStack stack = FidRecipeData.stack(itemId);
        if (!stack.isEmpty()) {
            JeiReflection.addRecipeCatalyst(registration, stack, recipeType);
        }
    }
}
