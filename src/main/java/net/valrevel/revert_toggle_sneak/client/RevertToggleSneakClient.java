/*
 * Acts as the client-side entry point; its startup initialization hook does no work.
 */
package net.valrevel.revert_toggle_sneak.client;

import net.fabricmc.api.ClientModInitializer;

public class RevertToggleSneakClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {

	}
}
