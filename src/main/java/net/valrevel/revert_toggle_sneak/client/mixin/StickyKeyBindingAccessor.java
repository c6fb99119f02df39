/*
 * Exposes the private toggle-mode supplier of toggle key mappings so the release handler can tell
 * whether sneak is toggled.
 */
package net.valrevel.revert_toggle_sneak.client.mixin;

import java.util.function.BooleanSupplier;

import net.minecraft.client.ToggleKeyMapping;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ToggleKeyMapping.class)
public interface StickyKeyBindingAccessor {

    @Accessor("needsToggle")
    BooleanSupplier getNeedsToggle();
}
