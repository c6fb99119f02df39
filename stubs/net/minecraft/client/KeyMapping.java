// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

public class KeyMapping {
	private static final Map<String, KeyMapping> ALL = new HashMap<>();
	private final String name;
	private boolean isDown;

	/**
	 * Minecraft's constructor also takes a key code and a category.
	 */
	public KeyMapping(String name) {
		this.name = name;
		ALL.put(name, this);
	}

	public String getName() {
		return name;
	}

	public boolean isDown() {
		return isDown;
	}

	public void setDown(boolean isDown) {
		this.isDown = isDown;
	}

	public void release() {
		isDown = false;
	}

	// The game's own behaviour, which KeyBindingMixin replaces
	public static void releaseAll() {
		for (KeyMapping keyMapping : ALL.values()) {
			keyMapping.release();
		}
	}
}
