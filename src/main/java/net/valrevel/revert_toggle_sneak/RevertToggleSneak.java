/*
 * Acts as the mod's common entry point; its load-time initialization hook does no work.
 */
package net.valrevel.revert_toggle_sneak;

import net.fabricmc.api.ModInitializer;

public class RevertToggleSneak implements ModInitializer {

	@Override
	public void onInitialize() {

	}
}
