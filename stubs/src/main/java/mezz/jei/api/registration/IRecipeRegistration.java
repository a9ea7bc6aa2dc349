/* Stand-in of JEI's IRecipeRegistration. */
package mezz.jei.api.registration;

import mezz.jei.api.ingredients.IIngredientType;

import net.minecraft.network.chat.Component;

/**
 * Only addIngredientInfo exists here, while JEI's interface has more registration methods.
 */
public interface IRecipeRegistration {
	<T> void addIngredientInfo(T ingredient, IIngredientType<T> ingredientType, Component... descriptionComponents);
}
