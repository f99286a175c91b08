// Stand-in for Minecraft's ModelCow: the vanilla cow model (its parts are vanilla art, not held here; nothing is drawn).
package net.minecraft.client.model;

/**
 * Extends ModelBase, not ModelQuadruped as in Minecraft.
 */
public class ModelCow extends ModelBase {
}
