// Stand-in for Minecraft's TextComponentString: chat text given as a plain string.
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent {
	private final String text;

	public TextComponentString(String text) {
		this.text = text;
	}

	@Override
	public String getUnformattedText() {
		return text;
	}
}
