/*
 * Turns hard-coded recipe tables for several cooking stations into lists of FidDisplayRecipe. Each
 * public table method passes a text block to parseRecipes, which splits it into lines. parseRecipe
 * splits each line into input specs and output specs. ingredient and stack turn those specs into
 * Ingredients and ItemStacks, and both rely on item to look ids up in the built-in item registry.
 * A spec or line that fails to resolve is dropped instead of raising an error, so a bad id either
 * shrinks a recipe or removes it. No state is kept: every call parses the text and resolves every
 * id again, so the result depends on what the item registry holds at call time.
 */
package com.dalmemex.fidjei.jei;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * The class is final and its constructor private, so everything here is reached through static
 * methods and no instance is ever created.
 */
public final class FidRecipeData {
    /**
     * The private constructor stops outside code from making instances. There is nothing to set up
     * because the class holds no fields.
     */
    private FidRecipeData() {
    }

    /**
     * Each chopping-board line has one input and one output, and many lines chain into each other.
     * For example, minecraft:carrot gives dicedcarrots, and a separate line turns dicedcarrots
     * into shreddedcarrots. Each chain is shown as independent one-step recipes, not as one
     * multi-step recipe.
     */
    public static List<FidDisplayRecipe> choppingboardRecipes() {
        // Java text-block rules strip the block's common indentation, and parseRecipes trims every
        // line again, so these lines can be reindented freely. A line written without '=' would be
        // skipped silently rather than reported.
        return parseRecipes("""
                flavor_immersed_daily:rawdicedpigmeat=flavor_immersed_daily:rawdicedpigmeat_2
                flavor_immersed_daily:chineseleaves=flavor_immersed_daily:cutchinesecabbage
                flavor_immersed_daily:cabbage=flavor_immersed_daily:cutcabbage
                flavor_immersed_daily:sacllion=flavor_immersed_daily:scallion_2
                minecraft:carrot=flavor_immersed_daily:dicedcarrots
                flavor_immersed_daily:cucumber=flavor_immersed_daily:dicedcucumber
                flavor_immersed_daily:dicedcarrots=flavor_immersed_daily:shreddedcarrots
                flavor_immersed_daily:dicedcucumber=flavor_immersed_daily:slicedcucumber
                flavor_immersed_daily:slicedcucumber=flavor_immersed_daily:shreddercucumber
                flavor_immersed_daily:cowpea=flavor_immersed_daily:choppedcowpea
                flavor_immersed_daily:diecedradish=flavor_immersed_daily:dicedradish
                flavor_immersed_daily:dicedradish=flavor_immersed_daily:slicedradish
                flavor_immersed_daily:slicedradish=flavor_immersed_daily:shredderradish
                flavor_immersed_daily:lemon=flavor_immersed_daily:slicedlemon
                flavor_immersed_daily:lotusroot=flavor_immersed_daily:dicedlotusroot
                flavor_immersed_daily:dicedlotusroot=flavor_immersed_daily:slicedlotusroot
                flavor_immersed_daily:cookedpreservedegg=flavor_immersed_daily:diecedpreservedegg
                flavor_immersed_daily:diecedpreservedegg=flavor_immersed_daily:cutdiecedpreserveegg
                flavor_immersed_daily:sweetpotato=flavor_immersed_daily:dicedsweetpotato
                flavor_immersed_daily:radish=flavor_immersed_daily:diecedradish
                flavor_immersed_daily:cassava_2=flavor_immersed_daily:dicedcassava
                flavor_immersed_daily:aubergine=flavor_immersed_daily:slicedabuergine
                flavor_immersed_daily:slicedabuergine=flavor_immersed_daily:shredderabuergine
                flavor_immersed_daily:onion=flavor_immersed_daily:dicedonion
                flavor_immersed_daily:orange=flavor_immersed_daily:dicedorange
                flavor_immersed_daily:waxgourd=flavor_immersed_daily:dicedwaxgourd
                flavor_immersed_daily:tomato=flavor_immersed_daily:dicedtomato
                flavor_immersed_daily:pleurotuseryngii=flavor_immersed_daily:dicedpleurotuseryngii
                flavor_immersed_daily:celery=flavor_immersed_daily:dicedcelery
                flavor_immersed_daily:sweetgreenpepper=flavor_immersed_daily:dicedsweetpepper
                flavor_immersed_daily:chineseyam=flavor_immersed_daily:dicedchineseyam
                flavor_immersed_daily:loofah=flavor_immersed_daily:dicedloofach
                flavor_immersed_daily:kidneybean=flavor_immersed_daily:dicedsauteedgreenbeans
                minecraft:potato=flavor_immersed_daily:dicedpotato
                flavor_immersed_daily:dicedpotato=flavor_immersed_daily:slicedpotato
                flavor_immersed_daily:slicedpotato=flavor_immersed_daily:choppedpotato_1
                flavor_immersed_daily:choppedpotato_1=flavor_immersed_daily:shreddedpotato_2
                flavor_immersed_daily:zucchini=flavor_immersed_daily:dicedzucchini
                flavor_immersed_daily:purplesweetpotato=flavor_immersed_daily:dicedpurplesweetpotato
                minecraft:chicken=flavor_immersed_daily:rawchickenpiece
                flavor_immersed_daily:rawchickenpiece=flavor_immersed_daily:rawchickenpiecepiece
                minecraft:porkchop=flavor_immersed_daily:rawdicedpigmeat
                minecraft:beef=flavor_immersed_daily:rawdicedcattlemeat
                minecraft:mutton=flavor_immersed_daily:rawdicedsheepmeat
                flavor_immersed_daily:pickledvegetable=flavor_immersed_daily:dicedpickledvegetable
                flavor_immersed_daily:toufu=flavor_immersed_daily:picedtoufu
                flavor_immersed_daily:steamedbread=flavor_immersed_daily:dicedsteamedbread
                minecraft:bread=flavor_immersed_daily:dicedbread
                flavor_immersed_daily:hamimelon=flavor_immersed_daily:dicedhamimelon
                flavor_immersed_daily:cauliflower=flavor_immersed_daily:dicedcauliflower
                flavor_immersed_daily:broccoil=flavor_immersed_daily:dicedbroccoil
                flavor_immersed_daily:sweetpotatodough=flavor_immersed_daily:drypowderskin
                flavor_immersed_daily:drypowderskin=flavor_immersed_daily:drypowderstrip
                flavor_immersed_daily:drypowderstrip=flavor_immersed_daily:driedvermicelli
                flavor_immersed_daily:steamedricebrick=flavor_immersed_daily:rawricenoodles
                flavor_immersed_daily:rawricenoodles=flavor_immersed_daily:ricenoodles_2
                flavor_immersed_daily:thousand_layer_tofu_skin=flavor_immersed_daily:baised_tofu_slices
                """);
    }

    /**
     * Every steam box line pairs a food with tidywater as a second input slot. Four different
     * blood items map to the same steamedblood output. Each of those stays its own recipe entry,
     * because nothing merges recipes that share an output.
     */
    public static List<FidDisplayRecipe> steamboxRecipes() {
        return parseRecipes("""
                flavor_immersed_daily:dryricecake+flavor_immersed_daily:tidywater=flavor_immersed_daily:steamedricebrick
                flavor_immersed_daily:dough+flavor_immersed_daily:tidywater=flavor_immersed_daily:steamedbread
                flavor_immersed_daily:rawflourroll+flavor_immersed_daily:tidywater=flavor_immersed_daily:steamedtwistedroll
                flavor_immersed_daily:eggdough+flavor_immersed_daily:tidywater=flavor_immersed_daily:eggcake
                flavor_immersed_daily:rawglutinousriceflourpancake+flavor_immersed_daily:tidywater=flavor_immersed_daily:steamedglutinousricecake
                flavor_immersed_daily:rawmeatloaf+flavor_immersed_daily:tidywater=flavor_immersed_daily:meatflourrool
                flavor_immersed_daily:rawcoarsenoodles+flavor_immersed_daily:tidywater=flavor_immersed_daily:fanhuaroll
                flavor_immersed_daily:rawaikui+flavor_immersed_daily:tidywater=flavor_immersed_daily:aikui
                flavor_immersed_daily:rawglutinouspaste+flavor_immersed_daily:tidywater=flavor_immersed_daily:cookedglutinousricepoundedintopaste
                minecraft:egg+flavor_immersed_daily:tidywater=flavor_immersed_daily:shelledboiledegg
                flavor_immersed_daily:beatglutinousriceflourpaste+flavor_immersed_daily:tidywater=flavor_immersed_daily:newyearcake
                flavor_immersed_daily:chineseyam+flavor_immersed_daily:tidywater=flavor_immersed_daily:cookedchineseyam
                flavor_immersed_daily:hawthorn+flavor_immersed_daily:tidywater=flavor_immersed_daily:cookedhawthorn
                flavor_immersed_daily:corn+flavor_immersed_daily:tidywater=flavor_immersed_daily:boiledcorn
                flavor_immersed_daily:rawchickenblood+flavor_immersed_daily:tidywater=flavor_immersed_daily:steamedblood
                flavor_immersed_daily:rawcattleblood+flavor_immersed_daily:tidywater=flavor_immersed_daily:steamedblood
                flavor_immersed_daily:rawsheepblood+flavor_immersed_daily:tidywater=flavor_immersed_daily:steamedblood
                flavor_immersed_daily:rawpigblood+flavor_immersed_daily:tidywater=flavor_immersed_daily:steamedblood
                flavor_immersed_daily:rawsaltyegg+flavor_immersed_daily:tidywater=flavor_immersed_daily:saltyegg
                flavor_immersed_daily:fermentedflourpaste+flavor_immersed_daily:tidywater=flavor_immersed_daily:steamedbread
                """);
    }

    /**
     * Jar lines take two to four inputs. A repeated id such as salt+salt or grape+grape+grape
     * becomes a separate Ingredient for each occurrence. The display therefore gets one slot per
     * repeat, not a single slot with a count.
     */
    public static List<FidDisplayRecipe> jarRecipes() {
        return parseRecipes("""
                flavor_immersed_daily:soybean_0+flavor_immersed_daily:tidywater=flavor_immersed_daily:beansprout
                flavor_immersed_daily:soybean_0+flavor_immersed_daily:tidywater+flavor_immersed_daily:salt=flavor_immersed_daily:soy
                flavor_immersed_daily:soybean_0+flavor_immersed_daily:garlicpowder+flavor_immersed_daily:tidywater+flavor_immersed_daily:salt=flavor_immersed_daily:thickbroadbeansauce
                flavor_immersed_daily:soybean_0+flavor_immersed_daily:groundpowder+flavor_immersed_daily:tidywater+flavor_immersed_daily:salt=flavor_immersed_daily:thickbroadbeansauce
                flavor_immersed_daily:chineseleaves+flavor_immersed_daily:tidywater+flavor_immersed_daily:salt+flavor_immersed_daily:salt=flavor_immersed_daily:pickledvegetable
                flavor_immersed_daily:cabbage+flavor_immersed_daily:tidywater+flavor_immersed_daily:salt+flavor_immersed_daily:salt=flavor_immersed_daily:pickledvegetable
                flavor_immersed_daily:eggwrappedingravel+flavor_immersed_daily:tidywater+flavor_immersed_daily:salt=flavor_immersed_daily:raw_preservedegg
                minecraft:egg+flavor_immersed_daily:tidywater+flavor_immersed_daily:salt=flavor_immersed_daily:rawsaltyegg
                flavor_immersed_daily:shreddercucumber+flavor_immersed_daily:tidywater+flavor_immersed_daily:salt=flavor_immersed_daily:slicedsaltycucumber
                flavor_immersed_daily:slicedcucumber+flavor_immersed_daily:tidywater+flavor_immersed_daily:salt=flavor_immersed_daily:saltydicedcurumber
                flavor_immersed_daily:cookedsausage+flavor_immersed_daily:salt=flavor_immersed_daily:curedsausage
                minecraft:cooked_porkchop+flavor_immersed_daily:salt=flavor_immersed_daily:curedmeat
                flavor_immersed_daily:cookedpigtenderloin+flavor_immersed_daily:salt=flavor_immersed_daily:curedmeat
                flavor_immersed_daily:dicedradish+flavor_immersed_daily:tidywater+flavor_immersed_daily:salt=flavor_immersed_daily:saltyraddish
                flavor_immersed_daily:grape+flavor_immersed_daily:grape+flavor_immersed_daily:grape=flavor_immersed_daily:grapewine
                flavor_immersed_daily:greengrape+flavor_immersed_daily:greengrape+flavor_immersed_daily:greengrape=flavor_immersed_daily:grapewine
                minecraft:wheat+flavor_immersed_daily:kaolianggarin+flavor_immersed_daily:kaolianggarin+flavor_immersed_daily:tidywater=flavor_immersed_daily:kweichow_moutai
                minecraft:wheat+minecraft:wheat_seeds+flavor_immersed_daily:kaolianggarin+flavor_immersed_daily:tidywater=flavor_immersed_daily:tsingtao_beer
                flavor_immersed_daily:kaolianggarin+flavor_immersed_daily:kaolianggarin+flavor_immersed_daily:kaolianggarin+flavor_immersed_daily:tidywater=flavor_immersed_daily:kaoliangwine
                flavor_immersed_daily:cookedchickenfeet+flavor_immersed_daily:salt+flavor_immersed_daily:greenpepper+flavor_immersed_daily:tidywater=flavor_immersed_daily:chickenfeetwithpeppers
                flavor_immersed_daily:cookedchickenfeet+flavor_immersed_daily:salt+flavor_immersed_daily:slicedlemon+flavor_immersed_daily:tidywater=flavor_immersed_daily:bonelesslemonchickenfeet
                flavor_immersed_daily:milkbottle+flavor_immersed_daily:tidywater=flavor_immersed_daily:probiotics
                flavor_immersed_daily:milkbottle+flavor_immersed_daily:probiotics+minecraft:sugar=flavor_immersed_daily:yogurt
                flavor_immersed_daily:soybean_0+flavor_immersed_daily:tidywater+flavor_immersed_daily:paddygrain=flavor_immersed_daily:vinegar
                flavor_immersed_daily:soybean_0+flavor_immersed_daily:tidywater+flavor_immersed_daily:polishedglutinousrice_2=flavor_immersed_daily:vinegar
                """);
    }

    /**
     * Every teapot line lists exactly three inputs, in the order they will fill slots. Two
     * different lines both produce greentea: one from two drygreentea, the other from
     * polishedglutinousrice_2 with slicedlemon. Both are kept as separate entries.
     */
    public static List<FidDisplayRecipe> teapotRecipes() {
        return parseRecipes("""
                flavor_immersed_daily:tidywater+flavor_immersed_daily:milkbottle+flavor_immersed_daily:dryredtea=flavor_immersed_daily:assammilk_tea
                flavor_immersed_daily:tidywater+flavor_immersed_daily:milkbottle+flavor_immersed_daily:drygreentea=flavor_immersed_daily:green_tea_lattes
                flavor_immersed_daily:tidywater+flavor_immersed_daily:buckwheat+flavor_immersed_daily:buckwheat=flavor_immersed_daily:buckwheattea
                flavor_immersed_daily:tidywater+flavor_immersed_daily:dryredtea+flavor_immersed_daily:dryredtea=flavor_immersed_daily:redtea
                flavor_immersed_daily:tidywater+flavor_immersed_daily:drygreentea+flavor_immersed_daily:drygreentea=flavor_immersed_daily:greentea
                flavor_immersed_daily:tidywater+flavor_immersed_daily:dryredtea+flavor_immersed_daily:slicedlemon=flavor_immersed_daily:lemonredtea
                flavor_immersed_daily:tidywater+flavor_immersed_daily:drygreentea+flavor_immersed_daily:greenplum=flavor_immersed_daily:greenplumtea
                flavor_immersed_daily:tidywater+flavor_immersed_daily:polishedglutinousrice_2+flavor_immersed_daily:slicedlemon=flavor_immersed_daily:greentea
                flavor_immersed_daily:tidywater+flavor_immersed_daily:salt+flavor_immersed_daily:lemonjam=flavor_immersed_daily:electrolytebeverage
                minecraft:sugar+flavor_immersed_daily:lemonjam+flavor_immersed_daily:redteapowder=flavor_immersed_daily:icedblacktea
                flavor_immersed_daily:salt+flavor_immersed_daily:lemonjam+flavor_immersed_daily:redteapowder=flavor_immersed_daily:sugarfreicedtea
                flavor_immersed_daily:sorbet+flavor_immersed_daily:lemonjam+flavor_immersed_daily:redteapowder=flavor_immersed_daily:icedblackteablue
                flavor_immersed_daily:walnutkinnel+flavor_immersed_daily:walnutpowder+minecraft:sugar=flavor_immersed_daily:healthwalnutdew
                flavor_immersed_daily:peanutjam+flavor_immersed_daily:peanutpowder+minecraft:sugar=flavor_immersed_daily:healthpeanutmilk
                flavor_immersed_daily:concentratedsyrup+flavor_immersed_daily:nahco_3+minecraft:sugar=flavor_immersed_daily:cola
                flavor_immersed_daily:milkbottle+minecraft:sugar+flavor_immersed_daily:oat=flavor_immersed_daily:wheatmilk
                flavor_immersed_daily:loquatjam+flavor_immersed_daily:brownsugarsyrup+minecraft:sugar=flavor_immersed_daily:healthloquatcream
                """);
    }

    /**
     * The squeezing machine mixes single-item inputs with '#forge:' tag inputs. ingredient turns a
     * tag line into a tag-based Ingredient, so the display can list any item carrying that tag as
     * an alternative. bonesoupessence and cookingoil each come from both an item line and a tag
     * line. The soybean_0+soybean_0 line takes two slots.
     */
    public static List<FidDisplayRecipe> squeezingmachineRecipes() {
        return parseRecipes("""
                flavor_immersed_daily:bullhorn=flavor_immersed_daily:bonesoupessence
                flavor_immersed_daily:sesameseed=flavor_immersed_daily:majuice
                flavor_immersed_daily:peanut=flavor_immersed_daily:peanutjam
                flavor_immersed_daily:soybean_0+flavor_immersed_daily:soybean_0=flavor_immersed_daily:cookingoil
                flavor_immersed_daily:soakedsoybeans=flavor_immersed_daily:rawsoybeanmilk
                #forge:bone=flavor_immersed_daily:bonesoupessence
                #forge:oilseed=flavor_immersed_daily:cookingoil
                #forge:pineapple=flavor_immersed_daily:pineapplejam
                #forge:strawberry=flavor_immersed_daily:strawberryjam
                #forge:orange=flavor_immersed_daily:orangejam
                #forge:winterjujube=flavor_immersed_daily:winterjujubejam
                #forge:hamimelon=flavor_immersed_daily:hamimelonjam
                #forge:dragonfruit=flavor_immersed_daily:dragonfruitjam
                #forge:tangerine=flavor_immersed_daily:tangerinejam
                #forge:blueberry=flavor_immersed_daily:blueberryjam
                #forge:pear=flavor_immersed_daily:pearjam
                #forge:plum=flavor_immersed_daily:plumjam
                #forge:lychee=flavor_immersed_daily:lycheejam
                #forge:durian=flavor_immersed_daily:durianjam
                #forge:mango=flavor_immersed_daily:mangojam
                #forge:kiwifruit=flavor_immersed_daily:kiwifruitjam
                #forge:pawpaw=flavor_immersed_daily:pawpawjam
                #forge:lemon=flavor_immersed_daily:lemonjam
                #forge:loquat=flavor_immersed_daily:loquatjam
                #forge:apple=flavor_immersed_daily:applejam
                #forge:grape=flavor_immersed_daily:grapejam
                #forge:greengrape=flavor_immersed_daily:greengrapejam
                #forge:greenplum=flavor_immersed_daily:greemplumjam
                #forge:mulberry=flavor_immersed_daily:mulberryjam
                #forge:hawthorn=flavor_immersed_daily:hawthornjam
                #forge:mangosteen=flavor_immersed_daily:mangosteenjam
                #forge:pomegranate=flavor_immersed_daily:pomegranatejam
                #forge:honeypeach=flavor_immersed_daily:honeypeachjam
                #forge:sweetmelon=flavor_immersed_daily:sweetmelonjam
                #forge:sweetberry=flavor_immersed_daily:sweetberryjam
                #forge:watermelon=flavor_immersed_daily:watermelonjam
                #forge:banana=flavor_immersed_daily:bananajam
                #forge:apricot=flavor_immersed_daily:apricotjam
                #forge:carambola=flavor_immersed_daily:carambolajam
                #forge:coconut=flavor_immersed_daily:coconutjam
                #forge:cherry=flavor_immersed_daily:cherryjam
                #forge:nectarine=flavor_immersed_daily:nectarinejam
                """);
    }

    /**
     * All three meat mincer inputs are tags. The '*2' suffix on meatpaste is read by stack as an
     * output count of 2; it is not part of the item id.
     */
    public static List<FidDisplayRecipe> meatmincerRecipes() {
        return parseRecipes("""
                #forge:sheeporgans=flavor_immersed_daily:rawsheepoffal
                #forge:pigorgans=flavor_immersed_daily:raw_pigoffal
                #forge:meat=flavor_immersed_daily:meatpaste*2
                """);
    }

    /**
     * Items such as rollingpin and kitchenknife are written as ordinary inputs, so they are listed
     * as input slots like any ingredient; nothing in the format marks them differently. Output
     * counts come from the '*2' and '*3' suffixes. The last five lines each combine a skin item
     * with the shared #forge:filling tag.
     */
    public static List<FidDisplayRecipe> flourboardRecipes() {
        return parseRecipes("""
                flavor_immersed_daily:wheatflour+flavor_immersed_daily:tidywater=flavor_immersed_daily:dough
                flavor_immersed_daily:dough+flavor_immersed_daily:rollingpin=flavor_immersed_daily:rawflourpancake*2
                flavor_immersed_daily:dough+flavor_immersed_daily:rollingpin+flavor_immersed_daily:kitchenknife=flavor_immersed_daily:rawnoodles*3
                flavor_immersed_daily:wheatflour+flavor_immersed_daily:eggliquid=flavor_immersed_daily:eggdough*2
                flavor_immersed_daily:eggdough+flavor_immersed_daily:rollingpin=flavor_immersed_daily:raweggpancake*2
                flavor_immersed_daily:eggdough+flavor_immersed_daily:rollingpin+flavor_immersed_daily:kitchenknife=flavor_immersed_daily:raweggnoodles*3
                flavor_immersed_daily:gultinousricepowder+flavor_immersed_daily:tidywater=flavor_immersed_daily:rawglutinousdough
                flavor_immersed_daily:rawglutinousdough+flavor_immersed_daily:rollingpin=flavor_immersed_daily:rawglutinousriceflourpancake
                flavor_immersed_daily:rawglutinousdough+flavor_immersed_daily:rollingpin+flavor_immersed_daily:kitchenknife=flavor_immersed_daily:rawglutinousnoodles*2
                flavor_immersed_daily:rawglutinousskin+#forge:filling=flavor_immersed_daily:raw_tangyuan
                flavor_immersed_daily:shumaiskin+#forge:filling=flavor_immersed_daily:rawshumai
                flavor_immersed_daily:flourskin+#forge:filling=flavor_immersed_daily:raw_wonton
                flavor_immersed_daily:dumpling_skin+#forge:filling=flavor_immersed_daily:raw_dumpling
                flavor_immersed_daily:baozi_skin+#forge:filling=flavor_immersed_daily:raw_baozi
                """);
    }

    /**
     * Every wok input is a tag, and every line has two. #forge:vegetables+#forge:vegetables gives
     * two slots with the same tag. Slot order follows the text, so vegetables+fish and meat+fish
     * are separate recipes even though both produce fish_dish.
     */
    public static List<FidDisplayRecipe> wokRecipes() {
        return parseRecipes("""
                #forge:vegetables+#forge:vegetables=flavor_immersed_daily:vegetable_dish
                #forge:meat+#forge:meat=flavor_immersed_daily:meat_dish
                #forge:fish+#forge:fish=flavor_immersed_daily:fish_dish
                #forge:vegetables+#forge:fish=flavor_immersed_daily:fish_dish
                #forge:meat+#forge:fish=flavor_immersed_daily:fish_dish
                #forge:vegetables+#forge:meat=flavor_immersed_daily:mix_dish
                """);
    }

    /**
     * Pressure cooker lines use two or three inputs. Listing tidywater twice adds a second water
     * slot. That is the only difference between paddygrain+tidywater (giving rice) and
     * paddygrain+tidywater+tidywater (giving rice_porridge). Three separate lines lead to gelatin.
     */
    public static List<FidDisplayRecipe> pressurecookerRecipes() {
        return parseRecipes("""
                flavor_immersed_daily:paddygrain+flavor_immersed_daily:tidywater+flavor_immersed_daily:cutdiecedpreserveegg=flavor_immersed_daily:congeewith_minced_porkand_preserved_egg
                flavor_immersed_daily:redbeanshrub_0+flavor_immersed_daily:tidywater+flavor_immersed_daily:peanut_0=flavor_immersed_daily:eighttreasurecongee
                flavor_immersed_daily:peanut_0+flavor_immersed_daily:tidywater+flavor_immersed_daily:kaolianggarin=flavor_immersed_daily:labaporridge
                flavor_immersed_daily:paddygrain+flavor_immersed_daily:tidywater+flavor_immersed_daily:tidywater=flavor_immersed_daily:rice_porridge
                flavor_immersed_daily:paddygrain+flavor_immersed_daily:tidywater=flavor_immersed_daily:rice
                flavor_immersed_daily:kaolianggarin+flavor_immersed_daily:tidywater+flavor_immersed_daily:tidywater=flavor_immersed_daily:kaoliangporridge
                flavor_immersed_daily:kaolianggarin+flavor_immersed_daily:tidywater=flavor_immersed_daily:kaoliangrice
                flavor_immersed_daily:buckwheat+flavor_immersed_daily:tidywater=flavor_immersed_daily:buckwheatrice
                flavor_immersed_daily:milletgrain+flavor_immersed_daily:tidywater+flavor_immersed_daily:tidywater=flavor_immersed_daily:millietporridge
                flavor_immersed_daily:milletgrain+flavor_immersed_daily:tidywater=flavor_immersed_daily:millietrice
                flavor_immersed_daily:oatgrain+flavor_immersed_daily:tidywater+flavor_immersed_daily:tidywater=flavor_immersed_daily:oakporridge
                flavor_immersed_daily:oatgrain+flavor_immersed_daily:tidywater=flavor_immersed_daily:oakrice
                flavor_immersed_daily:corn_0+flavor_immersed_daily:tidywater+flavor_immersed_daily:multigrainbatter=flavor_immersed_daily:cookedcornbatter
                flavor_immersed_daily:rawcattletendon+flavor_immersed_daily:tidywater+flavor_immersed_daily:halogenbag=flavor_immersed_daily:saucingbeef
                flavor_immersed_daily:rawhalfofchickenleg+flavor_immersed_daily:tidywater+flavor_immersed_daily:halogenbag=flavor_immersed_daily:stewedhalfchickenleg
                flavor_immersed_daily:rawchickenliver+flavor_immersed_daily:tidywater+flavor_immersed_daily:halogenbag=flavor_immersed_daily:stewedchickenlivers
                flavor_immersed_daily:rawchickenleg+flavor_immersed_daily:tidywater+flavor_immersed_daily:halogenbag=flavor_immersed_daily:stewedchickenleg
                flavor_immersed_daily:rawchickenheart+flavor_immersed_daily:tidywater+flavor_immersed_daily:halogenbag=flavor_immersed_daily:stewedchickenheart
                flavor_immersed_daily:rawpigleg+flavor_immersed_daily:tidywater+flavor_immersed_daily:halogenbag=flavor_immersed_daily:stewedpigleg
                flavor_immersed_daily:reddate+flavor_immersed_daily:tidywater+flavor_immersed_daily:tremella=flavor_immersed_daily:reddatesandtremellaporridge
                flavor_immersed_daily:mungbean_0+flavor_immersed_daily:tidywater+flavor_immersed_daily:tidywater=flavor_immersed_daily:greenbeanporridge
                flavor_immersed_daily:raw_pigoffal+flavor_immersed_daily:tidywater+flavor_immersed_daily:halogenbag=flavor_immersed_daily:stewedporkoffal
                flavor_immersed_daily:rawchickenpiece+flavor_immersed_daily:tidywater+flavor_immersed_daily:whitemushroom=flavor_immersed_daily:stewedchickensoupwithmushrooms
                flavor_immersed_daily:polishedglutinousrice_2+flavor_immersed_daily:tidywater+flavor_immersed_daily:polishedglutinousrice_2=flavor_immersed_daily:cookedglutinousricepoundedintopaste
                flavor_immersed_daily:polishedglutinousrice_2+flavor_immersed_daily:tidywater=flavor_immersed_daily:cookedglutinousrice
                minecraft:leather+flavor_immersed_daily:tidywater=flavor_immersed_daily:gelatin
                flavor_immersed_daily:rawpigskin+flavor_immersed_daily:tidywater=flavor_immersed_daily:gelatin
                flavor_immersed_daily:rawcattlejoint+flavor_immersed_daily:tidywater=flavor_immersed_daily:gelatin
                """);
    }

    /**
     * Every frying pan line is one food plus cookingoil as the second slot. flourskin, baozi_skin
     * and dumpling_skin each have their own line, all producing friedgizzard.
     */
    public static List<FidDisplayRecipe> fryingpanRecipes() {
        return parseRecipes("""
                flavor_immersed_daily:rawchickenhalflegwithbatter+flavor_immersed_daily:cookingoil=flavor_immersed_daily:crispypistolleg
                flavor_immersed_daily:rawdicedchickenwithbatter+flavor_immersed_daily:cookingoil=flavor_immersed_daily:colonelchickennuggets
                flavor_immersed_daily:slicedpotato+flavor_immersed_daily:cookingoil=flavor_immersed_daily:potatochips
                flavor_immersed_daily:peanut_0+flavor_immersed_daily:cookingoil=flavor_immersed_daily:friedpeanuts
                flavor_immersed_daily:rawglutinousnoodles+flavor_immersed_daily:cookingoil=flavor_immersed_daily:friedgultinousricestrips
                flavor_immersed_daily:flourskin+flavor_immersed_daily:cookingoil=flavor_immersed_daily:friedgizzard
                flavor_immersed_daily:baozi_skin+flavor_immersed_daily:cookingoil=flavor_immersed_daily:friedgizzard
                flavor_immersed_daily:dumpling_skin+flavor_immersed_daily:cookingoil=flavor_immersed_daily:friedgizzard
                flavor_immersed_daily:rawspringroll+flavor_immersed_daily:cookingoil=flavor_immersed_daily:firedspringroll
                flavor_immersed_daily:picedtoufu+flavor_immersed_daily:cookingoil=flavor_immersed_daily:friedtoufu
                flavor_immersed_daily:driedtoufu+flavor_immersed_daily:cookingoil=flavor_immersed_daily:frieddriedtoufu
                flavor_immersed_daily:mushroomswrappedinbatter+flavor_immersed_daily:cookingoil=flavor_immersed_daily:friedmushroom
                flavor_immersed_daily:rawchickenwingwithbatter+flavor_immersed_daily:cookingoil=flavor_immersed_daily:friedchickenwing
                flavor_immersed_daily:rawdicedchickenpiecewithbatter+flavor_immersed_daily:cookingoil=flavor_immersed_daily:friedchickencorn
                flavor_immersed_daily:rawchickenmeatwithbatter+flavor_immersed_daily:cookingoil=flavor_immersed_daily:friedchickenchop
                flavor_immersed_daily:rawchickenlegwithleg+flavor_immersed_daily:cookingoil=flavor_immersed_daily:friedchickenleg
                flavor_immersed_daily:noodleswrappedinsyrup+flavor_immersed_daily:cookingoil=flavor_immersed_daily:frieddoughtwist
                flavor_immersed_daily:dicedsteamedbread+flavor_immersed_daily:cookingoil=flavor_immersed_daily:drieddicedsteamedbread
                minecraft:bread+flavor_immersed_daily:cookingoil=flavor_immersed_daily:driedbread
                flavor_immersed_daily:dicedbread+flavor_immersed_daily:cookingoil=flavor_immersed_daily:drieddicedbread
                flavor_immersed_daily:beatglutinousriceflourpaste+flavor_immersed_daily:cookingoil=flavor_immersed_daily:driedricecake
                flavor_immersed_daily:rawwrappedmilk+flavor_immersed_daily:cookingoil=flavor_immersed_daily:driedmilk
                flavor_immersed_daily:rawcoupling+flavor_immersed_daily:cookingoil=flavor_immersed_daily:driedlotusroot
                flavor_immersed_daily:slicedabuergine+flavor_immersed_daily:cookingoil=flavor_immersed_daily:drieddicedaubergine
                flavor_immersed_daily:rawmeatballwitheggball+flavor_immersed_daily:cookingoil=flavor_immersed_daily:driedmeatball
                flavor_immersed_daily:rawnoodles+flavor_immersed_daily:cookingoil=flavor_immersed_daily:friedsanzi
                flavor_immersed_daily:choppedpotato_1+flavor_immersed_daily:cookingoil=flavor_immersed_daily:frenchfries
                flavor_immersed_daily:rawcoarsenoodles+flavor_immersed_daily:cookingoil=flavor_immersed_daily:frieddoughstick
                flavor_immersed_daily:eggnoodleswrappedinsyrup+flavor_immersed_daily:cookingoil=flavor_immersed_daily:sachima
                flavor_immersed_daily:rawspicygluten+flavor_immersed_daily:cookingoil=flavor_immersed_daily:chinesespicysnackfood
                flavor_immersed_daily:rawsesameglutinouspaste+flavor_immersed_daily:cookingoil=flavor_immersed_daily:friedhempball
                flavor_immersed_daily:thousand_layer_tofu_skin+flavor_immersed_daily:cookingoil=flavor_immersed_daily:dried_tofu_skin
                flavor_immersed_daily:friedtoufu+flavor_immersed_daily:cookingoil=flavor_immersed_daily:tofu_puffs
                flavor_immersed_daily:rawsausage+flavor_immersed_daily:cookingoil=flavor_immersed_daily:friedsausage
                """);
    }

    /**
     * Each millstone line grinds one input into one output. Some lines chain: corn gives corn_0,
     * corn_0 gives wheatflour, and wheatflour gives modulatedwheatflour. Several grains converge
     * on wheatflour, and both eggshell and minecraft:bone give landplaster.
     */
    public static List<FidDisplayRecipe> millstoneRecipes() {
        return parseRecipes("""
                minecraft:wheat=flavor_immersed_daily:wheatflour
                flavor_immersed_daily:peanut_0=flavor_immersed_daily:peanutpowder
                flavor_immersed_daily:peanut=flavor_immersed_daily:peanutpowder
                flavor_immersed_daily:sweetpotato=flavor_immersed_daily:sweetpotatstarch
                flavor_immersed_daily:walnutkinnel=flavor_immersed_daily:walnutpowder
                flavor_immersed_daily:drycoffeebean=flavor_immersed_daily:coffeepowder
                minecraft:cocoa_beans=flavor_immersed_daily:cocoapowder
                flavor_immersed_daily:cassava_2=flavor_immersed_daily:tapiocaflour
                flavor_immersed_daily:peaseed=flavor_immersed_daily:peameal
                flavor_immersed_daily:sesameseed=flavor_immersed_daily:sesamepowder
                flavor_immersed_daily:dryaniseed=flavor_immersed_daily:aniseedpowder
                flavor_immersed_daily:dryscalion=flavor_immersed_daily:onionpowder
                flavor_immersed_daily:drylilac=flavor_immersed_daily:lilacpowder
                flavor_immersed_daily:drycinnamon=flavor_immersed_daily:cinnamonpowder
                flavor_immersed_daily:dryredtea=flavor_immersed_daily:redteapowder
                flavor_immersed_daily:drygreentea=flavor_immersed_daily:greenteapowder
                flavor_immersed_daily:drysichuanpepper=flavor_immersed_daily:chinesepicklyashpowder
                flavor_immersed_daily:fennel_0=flavor_immersed_daily:fennelpowder
                flavor_immersed_daily:ginger=flavor_immersed_daily:groundpowder
                flavor_immersed_daily:redrepper=flavor_immersed_daily:chillipowder
                flavor_immersed_daily:garlic=flavor_immersed_daily:garlicpowder
                flavor_immersed_daily:onion=flavor_immersed_daily:onionpowder_2
                flavor_immersed_daily:cuminseed=flavor_immersed_daily:cuminpowder
                flavor_immersed_daily:kao_liang_seed=flavor_immersed_daily:kaolianggarin
                flavor_immersed_daily:glutinousseeds=flavor_immersed_daily:polishedglutinousrice_2
                flavor_immersed_daily:paddyseeds=flavor_immersed_daily:paddygrain
                flavor_immersed_daily:millet=flavor_immersed_daily:milletgrain
                flavor_immersed_daily:oat=flavor_immersed_daily:oatgrain
                flavor_immersed_daily:corn=flavor_immersed_daily:corn_0
                flavor_immersed_daily:corn_0=flavor_immersed_daily:wheatflour
                flavor_immersed_daily:oatgrain=flavor_immersed_daily:wheatflour
                flavor_immersed_daily:kaolianggarin=flavor_immersed_daily:wheatflour
                flavor_immersed_daily:wheatflour=flavor_immersed_daily:modulatedwheatflour
                flavor_immersed_daily:polishedglutinousrice_2=flavor_immersed_daily:gultinousricepowder
                flavor_immersed_daily:soakedsoybeans=flavor_immersed_daily:soybeanprotein
                flavor_immersed_daily:eggshell=flavor_immersed_daily:landplaster
                minecraft:bone=flavor_immersed_daily:landplaster
                """);
    }

    /**
     * The hotpot table is a short one-to-one mapping. It goes through the same parsing and silent
     * dropping of unknown ids as the larger tables.
     */
    public static List<FidDisplayRecipe> hotpotRecipes() {
        return parseRecipes("""
                flavor_immersed_daily:fried_tofu_skin_rolls=flavor_immersed_daily:bell_roll_full_of_soup
                flavor_immersed_daily:tofu_puffs=flavor_immersed_daily:tofu_foam_filled_with_soup
                flavor_immersed_daily:tofu_sausage=flavor_immersed_daily:bean_sausage_full_of_soup
                flavor_immersed_daily:baised_tofu_slices=flavor_immersed_daily:dried_orchids_full_of_soup
                flavor_immersed_daily:yuba=flavor_immersed_daily:yuba_full_of_soup
                """);
    }

    /**
     * Each of the two dryer inputs maps one to one to its output, with the default output count of
     * 1.
     */
    public static List<FidDisplayRecipe> dryerRecipes() {
        return parseRecipes("""
                flavor_immersed_daily:rawpie=flavor_immersed_daily:pie
                flavor_immersed_daily:rawmooncake=flavor_immersed_daily:mooncake
                """);
    }

    /**
     * Returns an empty list rather than null, so a caller can iterate it like any other table.
     * List.of() with no arguments is immutable.
     */
    public static List<FidDisplayRecipe> noRecipes() {
        return List.of();
    }

    // Accepts "namespace:path" with an optional "*count" suffix; unknown items yield an empty stack.
    public static ItemStack stack(String itemId) {
        // Trimming first lets stack accept tokens with surrounding spaces, such as those left by
        // splitting on '&' in parseRecipe.
        String spec = itemId.trim();
        // Used when no '*' suffix is present, so a plain id always yields a single item.
        int count = 1;
        // Only the first '*' is used as the separator. Any further '*' stays in the suffix, which
        // Integer.parseInt then rejects, so the count falls back to 1.
        int countSeparator = spec.indexOf('*');
        if (countSeparator >= 0) {
            try {
                // Math.max raises zero and negative counts to 1, so "x*0" and "x*-3" both give 1.
                // "flavor_immersed_daily:meatpaste*2" keeps its 2.
                count = Math.max(1, Integer.parseInt(spec.substring(countSeparator + 1).trim()));
            } catch (NumberFormatException ignored) {
                // An empty, non-numeric or out-of-int-range suffix lands here, as in "x*", "x*abc"
                // or "x*99999999999". The stack then falls back to one item instead of the whole
                // recipe failing.
                count = 1;
            }
            // Cutting off the suffix leaves only the id for the registry lookup. For "a:b*2" this
            // leaves "a:b".
            spec = spec.substring(0, countSeparator).trim();
        }
        // count may be reassigned above, so it is not effectively final. This copy is what the
        // lambda below captures.
        int stackCount = count;
        // An id that does not parse or is not registered gives ItemStack.EMPTY, which parseRecipe
        // then filters out of the output list.
        return item(spec).map(item -> {
            ItemStack stack = new ItemStack(item);
            // The stack is created with one item, and the parsed count is then applied to it.
            stack.setCount(stackCount);
            return stack;
        }).orElse(ItemStack.EMPTY);
    }

    /**
     * Each non-blank line gives at most one recipe. Lines that parseRecipe rejects come back as
     * null and are filtered out, so the result holds only recipes with at least one input and one
     * output, in text order. Stream.toList returns an unmodifiable list.
     */
    private static List<FidDisplayRecipe> parseRecipes(String rawRecipes) {
        // String.lines splits on \n, \r or \r\n, so the line-ending style of the source does not
        // change the result.
        return rawRecipes.lines()
                .map(String::trim)
                .filter(line -> !line.isBlank())
                .map(FidRecipeData::parseRecipe)
                .filter(Objects::nonNull)
                .toList();
    }

    // Line format: inputs joined by '+', then '=', then outputs joined by '&'.
    private static FidDisplayRecipe parseRecipe(String line) {
        // The limit of 2 splits only at the first '='. Any later '=' stays in the output half, and
        // a line with no '=' yields a single element.
        String[] parts = line.split("=", 2);
        // A line with no '=' has no output side, so it is rejected and parseRecipes drops it.
        if (parts.length != 2) {
            return null;
        }
        // '+' is a regex metacharacter, hence the escaped pattern. Inputs that fail to resolve
        // come back as null and are dropped one at a time. So "a:x+a:unknown=a:y" still becomes a
        // one-input recipe instead of being discarded.
        List<Ingredient> inputs = Arrays.stream(parts[0].split("\\+"))
                .map(String::trim)
                .map(FidRecipeData::ingredient)
                .filter(Objects::nonNull)
                .toList();
        // The whole line is dropped only when every input failed to resolve, which keeps recipes
        // with no inputs out of the result.
        if (inputs.isEmpty()) {
            return null;
        }
        // Outputs are split on '&' and each token goes through stack, so '*count' suffixes work
        // here. Empty stacks from unknown ids are removed. Every line in these tables has one
        // output, so this normally gives a one-element list.
        List<ItemStack> outputs = Arrays.stream(parts[1].split("&"))
                .map(String::trim)
                .map(FidRecipeData::stack)
                .filter(output -> !output.isEmpty())
                .toList();
        // When none of the outputs resolved, the line is dropped, so FidDisplayRecipe never
        // receives an empty output list.
        if (outputs.isEmpty()) {
            return null;
        }
        // Inputs and outputs keep the left-to-right order in which they appear on the line.
        return new FidDisplayRecipe(inputs, outputs);
    }

    // A leading '#' marks an item tag instead of a single item.
    private static Ingredient ingredient(String spec) {
        // Tag specs skip the item registry entirely. The tag key is built as written, and whether
        // any item carries the tag is not checked here, so an empty or unknown tag still becomes
        // an Ingredient.
        if (spec.startsWith("#")) {
            // substring(1) removes the '#', so "#forge:bone" is parsed as "forge:bone".
            ResourceLocation id = ResourceLocation.tryParse(spec.substring(1));
            // tryParse returns null when the text is not a valid resource id. That input is then
            // dropped by parseRecipe, not the whole line.
            if (id == null) {
                return null;
            }
            // TagKey.create ties the id to the item registry key, so "#forge:meat" means the item
            // tag forge:meat, not a block or fluid tag.
            return Ingredient.of(TagKey.create(Registries.ITEM, id));
        }
        // A plain id becomes a single-item Ingredient. An unknown id maps to null so that
        // parseRecipe can filter it out.
        return item(spec).map(Ingredient::of).orElse(null);
    }

    /**
     * Resolves one id to a registered item, or returns empty when the id is malformed or not
     * registered. Both ingredient and stack rely on this for their "not found" handling.
     */
    private static Optional<Item> item(String itemId) {
        // An id with no ':' is read in the minecraft namespace, so "carrot" would look up
        // minecraft:carrot.
        ResourceLocation id = ResourceLocation.tryParse(itemId);
        // A malformed id is reported as empty, exactly like an unknown one, so callers treat both
        // cases the same way.
        if (id == null) {
            return Optional.empty();
        }
        // The item registry returns air for an id it does not know, instead of null, so a failed
        // lookup is detected by comparing with air below.
        Item item = BuiltInRegistries.ITEM.get(id);
        // Air stands for "not found", which also means an explicit minecraft:air spec is treated
        // as missing and dropped.
        return item == Items.AIR ? Optional.empty() : Optional.of(item);
    }
}
