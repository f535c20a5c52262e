/*
 * Lets the mod drive JEI without compiling against its API: each JEI class is looked up by name
 * when it is needed, and each JEI method is found and called through reflection, with any failure
 * rethrown as a RuntimeException. Category setup runs from getJeiHelpers to getGuiHelper.
 * createRecipeCategoryProxy then builds drawables and wraps a FidRecipeCategory in a dynamic
 * IRecipeCategory proxy, which addRecipeCategories passes to the registration in a typed array.
 * The recipe and catalyst helpers take the RecipeType object built by createRecipeType, and
 * setRecipeSlots places a recipe's stacks on a layout builder. Nothing is cached; every call looks
 * its classes and methods up again.
 */
package com.dalmemex.fidjei.jei;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;

/**
 * JEI 类型的反射工具。
 */
public final class JeiReflection {

    private JeiReflection() {}

    // ── 类引用 ──
    private static final String CLS_RECIPE_TYPE = "mezz.jei.api.recipe.RecipeType";
    private static final String CLS_I_RECIPE_CATEGORY = "mezz.jei.api.recipe.category.IRecipeCategory";
    private static final String CLS_RECIPE_INGREDIENT_ROLE = "mezz.jei.api.recipe.RecipeIngredientRole";

    private static Class<?> recipeTypeClass() { return forName(CLS_RECIPE_TYPE); }
    private static Class<?> iRecipeCategoryClass() { return forName(CLS_I_RECIPE_CATEGORY); }
    private static Class<?> roleClass() { return forName(CLS_RECIPE_INGREDIENT_ROLE); }

    /**
     * Turns a missing JEI into an unchecked exception, so callers need no checked handling and
     * registration stops with the class name in the message.
     */
    private static Class<?> forName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("JEI class not found: " + name + " — is JEI installed?", e);
        }
    }

    /**
     * getMethod finds only public methods whose parameter types match exactly, with no widening.
     * The null receiver marks a static call. An exception thrown inside the target arrives as
     * InvocationTargetException and is wrapped like any lookup failure.
     */
    private static Object invokeStatic(Class<?> cls, String methodName, Class<?>[] paramTypes, Object... args) {
        try {
            Method m = cls.getMethod(methodName, paramTypes);
            return m.invoke(null, args);
        } catch (Exception e) {
            throw new RuntimeException("Reflection call failed: " + cls.getName() + "." + methodName, e);
        }
    }

    /**
     * The method is resolved on the runtime class of target, so target must not be null.
     */
    private static Object invoke(Object target, String methodName, Class<?>[] paramTypes, Object... args) {
        try {
            Method m = target.getClass().getMethod(methodName, paramTypes);
            return m.invoke(target, args);
        } catch (Exception e) {
            throw new RuntimeException("Reflection call failed: " + target.getClass().getName() + "." + methodName, e);
        }
    }

    // ── RecipeType ──

    public static Object createRecipeType(String modId, String uid, Class<?> recipeClass) {
        // The parameter types must match JEI's create(String, String, Class) exactly. The result
        // is returned untyped and reused by addRecipes and addRecipeCatalyst.
        return invokeStatic(recipeTypeClass(), "create",
                new Class[]{String.class, String.class, Class.class},
                modId, uid, recipeClass);
    }

    // ── IGuiHelper ──

    public static Object createBlankDrawable(Object guiHelper, int width, int height) {
        // int.class, not Integer.class, selects the primitive signature; Method.invoke unboxes the
        // boxed width and height.
        return invoke(guiHelper, "createBlankDrawable",
                new Class[]{int.class, int.class},
                width, height);
    }

    public static Object createDrawableItemStack(Object guiHelper, ItemStack stack) {
        return invoke(guiHelper, "createDrawableItemStack",
                new Class[]{ItemStack.class},
                stack);
    }

    // ── IModPlugin helpers ──

    public static Object getGuiHelper(Object jeiHelpers) {
        // An empty parameter array selects the no-argument overload.
        return invoke(jeiHelpers, "getGuiHelper", new Class[0]);
    }

    public static Object getJeiHelpers(Object categoryRegistration) {
        return invoke(categoryRegistration, "getJeiHelpers", new Class[0]);
    }

    // ── IRecipeCategoryRegistration ──

    public static void addRecipeCategories(Object categoryReg, List<Object> categories) {
        try {
            Class<?> ic = iRecipeCategoryClass();
            // The varargs parameter is a single IRecipeCategory[] at the reflection level, so the
            // array must have that exact component type; an Object[] would not match.
            Method m = categoryReg.getClass().getMethod("addRecipeCategories", ic.arrayType());
            Object arr = Array.newInstance(ic, categories.size());
            for (int i = 0; i < categories.size(); i++) {
                // Array.set throws IllegalArgumentException for an element that is not an
                // IRecipeCategory, so the list must hold proxies from createRecipeCategoryProxy,
                // not raw FidRecipeCategory objects. An empty list passes a zero-length array.
                Array.set(arr, i, categories.get(i));
            }
            m.invoke(categoryReg, arr);
        } catch (Exception e) {
            throw new RuntimeException("Failed to addRecipeCategories via reflection", e);
        }
    }

    // ── Recipe / catalyst registration ──

    public static void addRecipes(Object recipeReg, Object recipeType, List<?> recipes) {
        // recipeType must be an instance of the looked-up RecipeType class, or invoke rejects the
        // argument.
        invoke(recipeReg, "addRecipes",
                new Class[]{recipeTypeClass(), List.class},
                recipeType, recipes);
    }

    public static void addRecipeCatalyst(Object catalystReg, ItemStack stack, Object recipeType) {
        try {
            Class<?> rtClass = recipeTypeClass();
            Method m = catalystReg.getClass().getMethod("addRecipeCatalyst",
                    ItemStack.class, rtClass.arrayType());
            // The RecipeType varargs are packed into a one-element array, so each call ties the
            // stack to exactly one recipe type.
            Object arr = Array.newInstance(rtClass, 1);
            Array.set(arr, 0, recipeType);
            m.invoke(catalystReg, stack, arr);
        } catch (Exception e) {
            throw new RuntimeException("Failed to addRecipeCatalyst via reflection", e);
        }
    }

    // ── IRecipeLayoutBuilder ──

    @SuppressWarnings("unchecked")
    public static void setRecipeSlots(Object builder, FidDisplayRecipe recipe,
                                       List<FidRecipeCategory.SlotPos> inputSlots,
                                       List<FidRecipeCategory.SlotPos> outputSlots) {
        try {
            Class<?> roleCls = roleClass();
            // The raw Class cast is needed because roleCls is Class<?>. valueOf throws if JEI has
            // no constant with that name.
            Object inputRole = Enum.valueOf((Class) roleCls, "INPUT");
            Object outputRole = Enum.valueOf((Class) roleCls, "OUTPUT");

            // builder 是 IRecipeLayoutBuilder
            Method addSlot = builder.getClass().getMethod("addSlot",
                    roleCls, int.class, int.class);

            // Inputs
            for (int i = 0; i < recipe.inputs().size() && i < inputSlots.size(); i++) {
                // The loop stops at the shorter of the recipe inputs and the slot positions. With
                // 3 inputs and 2 positions, only the first two inputs are placed; extra positions
                // stay empty.
                FidRecipeCategory.SlotPos sp = inputSlots.get(i);
                Object slotBuilder = addSlot.invoke(builder, inputRole, sp.x(), sp.y());
                // IRecipeSlotBuilder.addItemStacks(List<ItemStack>)
                List<ItemStack> stacks = Arrays.asList(recipe.inputs().get(i).getItems());
                // Every alternative stack of the ingredient goes into this one slot. The method is
                // looked up on the runtime class of each returned slot builder.
                Method addItemStacks = slotBuilder.getClass().getMethod("addItemStacks", List.class);
                addItemStacks.invoke(slotBuilder, stacks);
            }

            // Outputs
            for (int i = 0; i < recipe.outputs().size() && i < outputSlots.size(); i++) {
                // Outputs use the same shorter-list rule, but each output is a single ItemStack
                // added with addItemStack.
                FidRecipeCategory.SlotPos sp = outputSlots.get(i);
                Object slotBuilder = addSlot.invoke(builder, outputRole, sp.x(), sp.y());
                Method addItemStack = slotBuilder.getClass().getMethod("addItemStack", ItemStack.class);
                addItemStack.invoke(slotBuilder, recipe.outputs().get(i));
            }
        } catch (Exception e) {
            throw new RuntimeException("Failed to setRecipeSlots via reflection", e);
        }
    }

    // ── IRecipeCategory Proxy ──

    public static Object createRecipeCategoryProxy(Object guiHelper, Object recipeType,
                                                     Object title, ItemStack iconStack,
                                                     int width, int height,
                                                     List<FidRecipeCategory.SlotPos> inputSlots,
                                                     List<FidRecipeCategory.SlotPos> outputSlots) {
        // Build the FidRecipeCategory that backs the IRecipeCategory proxy
        Object background = createBlankDrawable(guiHelper, width, height);
        Object icon = createDrawableItemStack(guiHelper, iconStack);

        FidRecipeCategory delegate = new FidRecipeCategory(
                recipeType, title, background, icon, inputSlots, outputSlots);

        // The proxy is defined in the class loader of IRecipeCategory and implements only that
        // interface, so JEI accepts it as a category while every call reaches
        // RecipeCategoryHandler.
        Class<?> ic = iRecipeCategoryClass();
        return Proxy.newProxyInstance(
                ic.getClassLoader(),
                new Class[]{ic},
                new RecipeCategoryHandler(delegate)
        );
    }

    /** Delegates IRecipeCategory calls to FidRecipeCategory. */
    private record RecipeCategoryHandler(FidRecipeCategory delegate) implements InvocationHandler {
        /**
         * Calls are dispatched by method name only, ignoring parameter types, so any overload
         * sharing a name goes to the same delegate method.
         */
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            return switch (method.getName()) {
                case "getRecipeType" -> delegate.getRecipeType();
                case "getTitle" -> delegate.getTitle();
                case "getBackground" -> delegate.getBackground();
                case "getIcon" -> delegate.getIcon();
                // The argument positions follow the order in the comment; a recipe of another type
                // fails the cast with ClassCastException.
                case "setRecipe" -> {
                    // setRecipe(IRecipeLayoutBuilder, FidDisplayRecipe, IFocusGroup)
                    delegate.setRecipe(args[0], (FidDisplayRecipe) args[1], args[2]);
                    yield null;
                }
                // The mouse coordinates arrive boxed as Double, and the (double) casts unbox them.
                case "draw" -> {
                    // draw(FidDisplayRecipe, IRecipeSlotsView, GuiGraphics, double mouseX, double mouseY)
                    delegate.draw((FidDisplayRecipe) args[0], args[1],
                            (GuiGraphics) args[2],
                            (double) args[3], (double) args[4]);
                    yield null;
                }
                // The Object methods are answered here with identity semantics; falling through to
                // the default branch would return null, which Java cannot unbox into hashCode's
                // int or equals' boolean.
                case "hashCode" -> System.identityHashCode(proxy);
                case "equals" -> proxy == args[0];
                case "toString" -> proxy.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
                // Other interface methods run JEI's default body when one exists; abstract ones
                // return null.
                default -> method.isDefault() ? InvocationHandler.invokeDefault(proxy, method, args) : null;
            };
        }
    }
}
