// Stand-in for Minecraft's Material: what a block is made of; whether it blocks movement and whether
// it drops only when mined with the right tool.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(false);
	public static final Material field_151586_h = new Material(false);
	public static final Material field_151575_d = new Material(true);
	public static final Material field_151576_e = new Material(true).setRequiresTool();
	public static final Material field_151580_n = new Material(true);
	public static final Material field_151592_s = new Material(true);
	/** Earth, sand, gravel: solid, and mined by hand as well. */
	public static final Material GROUND = new Material(true);

	private final boolean solid;
	private boolean requiresTool;

	public Material(boolean solid) {
		this.solid = solid;
	}

	protected Material setRequiresTool() {
		this.requiresTool = true;
		return this;
	}

	public boolean func_76230_c() {
		return solid;
	}

	/** False for materials (rock) whose blocks drop only when mined with a tool that can harvest them. */
	public boolean isToolNotRequired() {
		return !requiresTool;
	}
}
