// Stand-in for Minecraft's ToggleKeyMapping.
package net.minecraft.client;

import java.util.function.BooleanSupplier;

/**
 * Unlike Minecraft's, this stub does not override setDown, so it never toggles.
 */
public class ToggleKeyMapping extends KeyMapping {
	private final BooleanSupplier needsToggle;

	public ToggleKeyMapping(String name, BooleanSupplier needsToggle) {
		super(name);
		this.needsToggle = needsToggle;
	}
}
