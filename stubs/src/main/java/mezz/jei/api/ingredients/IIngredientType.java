/* Stand-in of JEI's IIngredientType. */
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
}
