/*
 * Mimics Mixin calling the hook at the head of releaseAll: reflection plants three pressed keys in
 * KeyBindingMixin's static ALL and invokes its private unpressAll. The first call must release
 * jump and sprint, keep sneak down and cancel the callback. Once sneak's toggle is off, a second
 * call must release it.
 */
package net.valrevel.revert_toggle_sneak.client.mixin;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.ToggleKeyMapping;

import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Does what Mixin does at the head of releaseAll
public class KeyBindingMixinTest {

	// What Mixin makes of ToggleKeyMapping
	static class StickyKeyBinding extends ToggleKeyMapping implements StickyKeyBindingAccessor {
		boolean toggle = true;

		StickyKeyBinding(String name) {
			super(name, null);
		}

		/**
		 * The lambda reads toggle on every call, so setting the field later changes the answer
		 * without a new supplier.
		 */
		public BooleanSupplier getNeedsToggle() {
			return () -> toggle;
		}
	}

	@Test
	public void releasesAllButToggledSneak() throws Exception {
		KeyMapping jump = new KeyMapping("key.jump");
		KeyMapping sprint = new StickyKeyBinding("key.sprint");
		StickyKeyBinding sneak = new StickyKeyBinding("key.sneak");
		Field all = KeyBindingMixin.class.getDeclaredField("ALL");
		all.setAccessible(true);
		Map<String, KeyMapping> keys = Map.of("key.jump", jump, "key.sprint", sprint, "key.sneak", sneak);
		all.set(null, keys);
		Method unpressAll = KeyBindingMixin.class.getDeclaredMethod("unpressAll", CallbackInfo.class);
		unpressAll.setAccessible(true);
		keys.values().forEach(keyBinding -> keyBinding.setDown(true));

		// The second argument makes it cancellable, since Mixin's cancel() throws on a
		// CallbackInfo that is not cancellable.
		CallbackInfo callbackInfo = new CallbackInfo("releaseAll", true);
		unpressAll.invoke(null, callbackInfo);
		// Sprint is also a StickyKeyBinding with toggle on, yet must be released, so only the
		// sneak key is kept down.
		assertFalse(jump.isDown() || sprint.isDown());
		assertTrue(sneak.isDown() && callbackInfo.isCancelled());

		// Switched to hold, sneak is released on the next call
		sneak.toggle = false;
		unpressAll.invoke(null, new CallbackInfo("releaseAll", true));
		assertFalse(sneak.isDown());
	}
}
