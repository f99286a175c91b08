/*
 * Spawns random loot at a given block position from a map of named inputs. After checking that x,
 * y, z and world are present, it may spawn up to three PacificMoleCrab entities, then picks at
 * most one item to drop there through a chain of independent Math.random() draws. The crab stage
 * and the drop stage roll separately, so any crab count can pair with any drop. Every spawn sits
 * behind a !world.field_72995_K check, so when that flag is true nothing appears at all. Each
 * nested else branch only rolls after every earlier check failed, which makes later entries
 * steadily rarer.
 */
package racoon.aquaticabyssmod.blocks;

import java.util.HashMap;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.coral.items.BlueCoralPiece;
import racoon.aquaticabyssmod.coral.items.PinkCoralPiece;
import racoon.aquaticabyssmod.coral.items.PurpleCoralPiece;
import racoon.aquaticabyssmod.coral.items.RedCoralPiece;
import racoon.aquaticabyssmod.coral.items.YellowCoralPiece;
import racoon.aquaticabyssmod.items.ConeShell;
import racoon.aquaticabyssmod.items.MotherOfPearl;
import racoon.aquaticabyssmod.items.NautlisShard;
import racoon.aquaticabyssmod.items.OrangeSeaStar;
import racoon.aquaticabyssmod.items.RedSeaStar;
import racoon.aquaticabyssmod.items.RoyalShell;
import racoon.aquaticabyssmod.items.SandDollar;
import racoon.aquaticabyssmod.items.SlenderShell;
import racoon.aquaticabyssmod.items.Trident;
import racoon.aquaticabyssmod.items.YellowSeaStar;
import racoon.aquaticabyssmod.livingentities.land.PacificMoleCrab;

@Elementsaquaticabyssmod.ModElement.Tag
public class SandItemBlockOnBlockRightClicked extends Elementsaquaticabyssmod.ModElement {
	public SandItemBlockOnBlockRightClicked(Elementsaquaticabyssmod instance) {
		super(instance, 662);
	}

	/**
	 * dependencies must map "x", "y" and "z" to boxed Integer values and "world" to a World. A
	 * missing or null key prints a message to System.err and returns before anything spawns. A
	 * value of another type fails with ClassCastException at the casts below.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure SandItemBlockOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure SandItemBlockOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure SandItemBlockOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure SandItemBlockOnBlockRightClicked!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The crab count comes from three nested draws. The first passes with chance 0.9, the
		// second with 0.7 only after the first, and the third with 0.5 only after both. That gives
		// one or more crabs 90% of the time, two or more 63% and three 31.5%, all at the same
		// spot.
		if (Math.random() >= 0.1) {
			{
				if (!world.field_72995_K) {
					PacificMoleCrab.EntityCustom entityCustom = new PacificMoleCrab.EntityCustom(world);
					if (entityCustom != null) {
						// Each crab is placed at the integer block coordinates and gets its own
						// random angle in [0, 360) from the world's Random, with 0 as the last
						// argument.
						entityCustom.func_70012_b(x, y, z, world.field_73012_v.nextFloat() * 360, 0);
						world.func_72838_d(entityCustom);
					}
				}
			}
			if (Math.random() >= 0.3) {
				{
					if (!world.field_72995_K) {
						PacificMoleCrab.EntityCustom entityCustom = new PacificMoleCrab.EntityCustom(world);
						if (entityCustom != null) {
							entityCustom.func_70012_b(x, y, z, world.field_73012_v.nextFloat() * 360, 0);
							world.func_72838_d(entityCustom);
						}
					}
				}
				if (Math.random() >= 0.5) {
					if (!world.field_72995_K) {
						PacificMoleCrab.EntityCustom entityCustom = new PacificMoleCrab.EntityCustom(world);
						if (entityCustom != null) {
							entityCustom.func_70012_b(x, y, z, world.field_73012_v.nextFloat() * 360, 0);
							world.func_72838_d(entityCustom);
						}
					}
				}
			}
		}
		// One of two equal halves is taken: shells and sea stars here, or corals and rarer finds
		// in the else branch. Overall odds in this half are SlenderShell 25%, ConeShell 17.5%,
		// RoyalShell 6%, RedSeaStar 0.75%, and OrangeSeaStar and YellowSeaStar 0.375% each. Those
		// add to 50%, so this half always drops exactly one item.
		if (Math.random() < 0.5) {
			if (Math.random() >= 0.5) {
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
							new ItemStack(SlenderShell.block, 1));
					// Every drop below is a one-item stack spawned at the block coordinates with
					// 10 passed to func_174867_a, the same in every branch.
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
			} else {
				if (Math.random() >= 0.3) {
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(ConeShell.block, 1));
						entityToSpawn.func_174867_a(10);
						world.func_72838_d(entityToSpawn);
					}
				} else {
					if (Math.random() >= 0.2) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
									new ItemStack(RoyalShell.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else {
						if (Math.random() >= 0.5) {
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
										new ItemStack(RedSeaStar.block, 1));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
						} else {
							if (Math.random() >= 0.5) {
								if (!world.field_72995_K) {
									EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y,
											(double) z, new ItemStack(OrangeSeaStar.block, 1));
									entityToSpawn.func_174867_a(10);
									world.func_72838_d(entityToSpawn);
								}
							} else {
								if (!world.field_72995_K) {
									EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y,
											(double) z, new ItemStack(YellowSeaStar.block, 1));
									entityToSpawn.func_174867_a(10);
									world.func_72838_d(entityToSpawn);
								}
							}
						}
					}
				}
			}
		} else {
			// In the coral half each step halves what remains. Overall odds are RedCoralPiece 25%,
			// BlueCoralPiece 12.5%, PinkCoralPiece 6.25%, YellowCoralPiece 3.125%,
			// PurpleCoralPiece 1.5625% and NautlisShard 0.78125%.
			if (Math.random() >= 0.5) {
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
							new ItemStack(RedCoralPiece.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
			} else {
				if (Math.random() >= 0.5) {
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
								new ItemStack(BlueCoralPiece.block, 1));
						entityToSpawn.func_174867_a(10);
						world.func_72838_d(entityToSpawn);
					}
				} else {
					if (Math.random() >= 0.5) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
									new ItemStack(PinkCoralPiece.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
						}
					} else {
						if (Math.random() >= 0.5) {
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
										new ItemStack(YellowCoralPiece.block, 1));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
							}
						} else {
							if (Math.random() >= 0.5) {
								if (!world.field_72995_K) {
									EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y,
											(double) z, new ItemStack(PurpleCoralPiece.block, 1));
									entityToSpawn.func_174867_a(10);
									world.func_72838_d(entityToSpawn);
								}
							} else {
								if (Math.random() >= 0.5) {
									if (!world.field_72995_K) {
										EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y,
												(double) z, new ItemStack(NautlisShard.block, 1));
										entityToSpawn.func_174867_a(10);
										world.func_72838_d(entityToSpawn);
									}
								} else {
									// Only 0.78125% of all calls reach this point. The 0.3 chance
									// gives SandDollar about 0.234% overall, and the remaining
									// 0.547% is split by further halvings.
									if (Math.random() >= 0.7) {
										if (!world.field_72995_K) {
											EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y,
													(double) z, new ItemStack(SandDollar.block, 1));
											entityToSpawn.func_174867_a(10);
											world.func_72838_d(entityToSpawn);
										}
									} else {
										// NautlisShellBlock has no import, so it resolves within
										// this package. It drops about 0.273% of the time.
										if (Math.random() >= 0.5) {
											if (!world.field_72995_K) {
												EntityItem entityToSpawn = new EntityItem(world, (double) x,
														(double) y, (double) z,
														new ItemStack(NautlisShellBlock.block, 1));
												entityToSpawn.func_174867_a(10);
												world.func_72838_d(entityToSpawn);
											}
										} else {
											if (Math.random() >= 0.5) {
												if (!world.field_72995_K) {
													EntityItem entityToSpawn = new EntityItem(world, (double) x,
															(double) y, (double) z,
															new ItemStack(MotherOfPearl.block, 1));
													entityToSpawn.func_174867_a(10);
													world.func_72838_d(entityToSpawn);
												}
											} else {
												// Trident drops about 0.068% of the time. When this
												// last draw fails nothing drops at all; that is the
												// only path with no item, also about 0.068%.
												if (Math.random() >= 0.5) {
													if (!world.field_72995_K) {
														EntityItem entityToSpawn = new EntityItem(world, (double) x,
																(double) y, (double) z,
																new ItemStack(Trident.block, 1));
														entityToSpawn.func_174867_a(10);
														world.func_72838_d(entityToSpawn);
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
