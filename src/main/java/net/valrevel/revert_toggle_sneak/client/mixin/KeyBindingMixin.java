/*
 * Replaces the routine that releases every key mapping, so that sneak stays held while its toggle
 * mode is active. The injected handler runs at the start of the routine and walks the shared
 * static registry of mappings. It reads each toggle mapping's flag through the accessor interface,
 * then cancels the original body.
 */
package net.valrevel.revert_toggle_sneak.client.mixin;

import java.util.Map;
import java.util.function.BooleanSupplier;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.ToggleKeyMapping;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(KeyMapping.class)
public class KeyBindingMixin {

    /**
     * This is the game's own registry of all key mappings, reached through the shadow, and is used
     * as the iteration source.
     */
    @Shadow
    @Final
    private static Map<String, KeyMapping> ALL;

    @Inject(method = "releaseAll", at = @At("HEAD"), cancellable = true)
    private static void unpressAll(CallbackInfo callbackInfo) {
        for (KeyMapping keyBinding : ALL.values()) {
            // Leave the sneak key held while it is in toggle mode
            if (keyBinding.getName().equals("key.sneak") && keyBinding instanceof ToggleKeyMapping stickyKeyBinding) {
                // The supplier is evaluated on every call, so the skip decision uses the toggle
                // state at release time.
                BooleanSupplier needsToggle = ((StickyKeyBindingAccessor) stickyKeyBinding).getNeedsToggle();
                if (needsToggle.getAsBoolean()) {
                    continue;
                }
            }

            keyBinding.release();
        }

        // Cancelling stops the original body from running after this loop, so the sneak key is not
        // released anyway.
        callbackInfo.cancel();
    }
}
