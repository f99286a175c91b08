// Stand-in for Minecraft's Block: a registered block type with its states and default state, its
// properties (material, sound, hardness, resistance, light, tab, harvest tool and level), placement,
// rotation, drops and the hooks of being set, right-clicked and ticked.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
	protected final Material field_149764_J;
	protected final BlockStateContainer field_176227_L;
	private IBlockState defaultBlockState;
	private String unlocalizedName;
	private SoundType soundType = SoundType.field_185851_d;
	private float hardness;
	private float resistance;
	private int lightValue;
	private int lightOpacity;
	private CreativeTabs creativeTab;
	private String harvestTool;
	private int harvestLevel = -1;

	public Block(Material material) {
		this.field_149764_J = material;
		this.field_176227_L = func_180661_e();
		func_180632_j(field_176227_L.func_177621_b());
	}

	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this);
	}

	public final IBlockState func_176223_P() {
		return defaultBlockState;
	}

	protected final void func_180632_j(IBlockState state) {
		this.defaultBlockState = state;
	}

	/** How slippery the block is under an entity (Forge's per-position hook); plain blocks give 0.6. */
	public float getSlipperiness(IBlockState state, net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos,
			net.minecraft.entity.Entity entity) {
		// Always 0.6 here, whatever the block; Forge returns the block's own slipperiness field,
		// which a block can set to another value.
		return 0.6F;
	}

	public Material func_149688_o(IBlockState state) {
		return field_149764_J;
	}

	public IBlockState func_176203_a(int meta) {
		return func_176223_P();
	}

	public int func_176201_c(IBlockState state) {
		// Always 0 here; Minecraft's default throws for a state that has any properties unless the
		// block overrides this.
		return 0;
	}

	public Block func_149663_c(String name) {
		this.unlocalizedName = name;
		return this;
	}

	public Block func_149672_a(SoundType sound) {
		this.soundType = sound;
		return this;
	}

	public Block func_149711_c(float hardness) {
		// Only the hardness is set here; Minecraft also raises the resistance to at least five
		// times the hardness.
		this.hardness = hardness;
		return this;
	}

	public float getBlockHardness() {
		return hardness;
	}

	public Block func_149752_b(float resistance) {
		// Kept as given; Minecraft stores three times the value passed.
		this.resistance = resistance;
		return this;
	}

	/** Light from 0 to 1, kept as a level from 0 to 15. */
	public Block func_149715_a(float value) {
		this.lightValue = (int) (15.0F * value);
		return this;
	}

	public Block func_149713_g(int opacity) {
		this.lightOpacity = opacity;
		return this;
	}

	public Block func_149647_a(CreativeTabs tab) {
		this.creativeTab = tab;
		return this;
	}

	public CreativeTabs getCreativeTab() {
		return creativeTab;
	}

	public void setHarvestLevel(String toolClass, int level) {
		this.harvestTool = toolClass;
		this.harvestLevel = level;
	}

	public String getHarvestTool(IBlockState state) {
		return harvestTool;
	}

	public int getHarvestLevel(IBlockState state) {
		return harvestLevel;
	}

	public boolean isToolEffective(String type, IBlockState state) {
		return type != null && type.equals(getHarvestTool(state));
	}

	/**
	 * Whether the player's main-hand item gets the drops: always for a material that needs no tool;
	 * otherwise the item must be of the block's tool class at the block's harvest level or above.
	 */
	public boolean canHarvestBlock(IBlockAccess world, BlockPos pos, EntityPlayer player) {
		IBlockState state = world.func_180495_p(pos);
		if (state.func_177230_c().func_149688_o(state).isToolNotRequired())
			return true;
		ItemStack stack = player.func_184586_b(EnumHand.MAIN_HAND);
		String tool = getHarvestTool(state);
		// An empty hand or a block with no harvest tool gives false here; Forge instead falls back
		// to the player's own harvest check, which asks the held item, and also does so when the
		// item's level for the tool is negative.
		if (stack.func_190926_b() || tool == null)
			return false;
		return stack.func_77973_b().getHarvestLevel(stack, tool, player, state) >= getHarvestLevel(state);
	}

	/** Called on the server when the block is set in the world. */
	public void func_176213_c(World world, BlockPos pos, IBlockState state) {
	}

	/** A player right-clicks the block; true when that use is handled. */
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand,
			EnumFacing facing, float hitX, float hitY, float hitZ) {
		return false;
	}

	/** A scheduled update tick of the block. */
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random random) {
	}

	public boolean func_149662_c(IBlockState state) {
		return true;
	}

	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.SOLID;
	}

	/** The state a block takes when placed against a face: by default the state of the item's meta. */
	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ,
			int meta, EntityLivingBase placer) {
		return func_176203_a(meta);
	}

	public IBlockState func_185499_a(IBlockState state, Rotation rot) {
		return state;
	}

	/** The stacks a broken block leaves: by default one of its own item, of damage 0. */
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		Item item = Item.func_150898_a(this);
		if (item != null)
			drops.add(new ItemStack(item));
	}

	/** Drops the block's stacks into the world on the server. */
	public void dropBlockAsItem(World world, BlockPos pos, IBlockState state, int fortune) {
		if (world.field_72995_K)
			return;
		NonNullList<ItemStack> drops = NonNullList.create();
		getDrops(drops, world, pos, state, fortune);
		for (ItemStack drop : drops)
			spawnAsEntity(world, pos, drop);
	}

	/** A stack lying in the world at the centre of the block. */
	public static void spawnAsEntity(World world, BlockPos pos, ItemStack stack) {
		if (world.field_72995_K || stack.func_190926_b())
			return;
		// Always at the exact centre here; Minecraft places the stack at a random point within the
		// middle half of the block and drops nothing when the doTileDrops rule is off.
		EntityItem item = new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack);
		item.func_174867_a(10);
		world.func_72838_d(item);
	}

	@Override
	public String toString() {
		return "Block{" + getRegistryName() + "}";
	}
}
