// Stand-in for the host's interface net.minecraft.util.text.ITextComponent.
package net.minecraft.util.text;

public interface ITextComponent {
	/** getString */
	String getString();
}
