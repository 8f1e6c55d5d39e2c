/*
 * Defines a String-valued property whose allowed values are fixed at construction: the constant
 * DEFAULT plus one string per entry streamed from class_7923.field_41175, with colons in each id
 * replaced by SEPARATOR. The overrides expose that set, return a value unchanged as its own name,
 * and accept a name only if it is in the set.
 */
package io.github.jalrotix.property;

import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.jetbrains.annotations.NotNull;

public class BlockTextureProperty extends class_2769<String> {

    public static final String DEFAULT = "_default";
    public static final String SEPARATOR = "_f_a_d_";
    private final ImmutableSet<String> possibleValues;

    protected BlockTextureProperty(String name, Set<String> possibleValues) {
        super(name, String.class);
        // The copy keeps later changes to the caller's set from altering the allowed values.
        this.possibleValues = ImmutableSet.copyOf(possibleValues);
    }

    public static BlockTextureProperty create(String name) {
        ImmutableSet.Builder<String> builder = ImmutableSet.builder();
        builder.add(DEFAULT);
        Set<String> allBlockTextures = class_7923.field_41175.method_10220().map(block -> {
            class_2960 blockId = class_7923.field_41175.method_10221(block);
            // Every colon is replaced, so an id string "a:b" becomes "a_f_a_d_b".
            return blockId.toString().replace(":", SEPARATOR);
        }).collect(Collectors.toSet());
        builder.addAll(allBlockTextures);
        // The builder drops duplicates, so DEFAULT appears once even if a mapped id equals it.
        return new BlockTextureProperty(name, builder.build());
    }

    @Override
    public @NotNull Collection<String> method_11898() {
        return this.possibleValues;
    }

    public boolean isAllowedValue(String textureId) {
        return this.possibleValues.contains(textureId);
    }

    @Override
    public @NotNull String method_11901(String value) {
        return value;
    }

    @Override
    public @NotNull Optional<String> method_11900(String name) {
        // A null or unlisted name gives an empty Optional rather than an exception.
        return Optional.ofNullable(name).filter(this.possibleValues::contains);
    }
}
