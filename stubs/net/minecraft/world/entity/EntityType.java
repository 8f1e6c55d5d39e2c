// Stand-in for Minecraft 1.20.1 (net.minecraft): entity types, their builder, creation and spawning.
package net.minecraft.world.entity;

import java.util.Optional;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<ItemEntity> ITEM = register("item",
			Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
	public static final EntityType<Player> PLAYER = register("player",
			Builder.<Player>m_20704_((type, level) -> null, MobCategory.MISC).m_20698_().m_20699_(0.6F, 1.8F));

	private final EntityFactory<T> factory;
	private final MobCategory category;
	private final float width;
	private final float height;
	private final boolean summonable;
	private final String name;

	public EntityType(EntityFactory<T> factory, MobCategory category, float width, float height, boolean summonable, String name) {
		this.factory = factory;
		this.category = category;
		this.width = width;
		this.height = height;
		this.summonable = summonable;
		this.name = name;
	}

	private static <T extends Entity> EntityType<T> register(String id, Builder<T> builder) {
		return Registry.register(BuiltInRegistries.ENTITY_TYPE, new ResourceLocation("minecraft", id), builder.m_20712_(id));
	}

	public float getWidth() { return width; }

	public float getHeight() { return height; }

	public T m_20615_(Level level) {
		return factory.create(this, level);
	}

	public static Optional<Entity> create(CompoundTag tag, Level level) {
		EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.m_7745_(new ResourceLocation(tag.m_128461_("id")));
		if (type == null) return Optional.empty();
		Entity entity = type.m_20615_(level);
		if (entity == null) return Optional.empty();
		entity.load(tag);
		return Optional.of(entity);
	}

	/**
	 * Minecraft also names the entity after a renamed stack, applies the stack's EntityTag and
	 * shifts the height by alignPosition and invertY; here player, alignPosition and invertY are
	 * ignored.
	 */
	public T spawn(ServerLevel level, ItemStack stack, Player player, BlockPos pos, MobSpawnType reason, boolean alignPosition, boolean invertY) {
		CompoundTag tag = stack == null ? null : stack.m_41783_();
		T entity = create(level, tag, pos, reason);
		if (entity != null) level.m_7967_(entity);
		return entity;
	}

	public T spawn(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		T entity = create(level, null, pos, reason);
		if (entity != null) level.m_7967_(entity);
		return entity;
	}

	public T create(ServerLevel level, CompoundTag tag, BlockPos pos, MobSpawnType reason) {
		T entity = m_20615_(level);
		if (entity == null) return null;
		entity.moveTo(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, level.m_213780_().m_188501_() * 360.0F, 0.0F);
		if (entity instanceof Mob mob) {
			// Minecraft passes the level's local difficulty at the mob's position, syncs head and
			// body yaw and plays the ambient sound; here a blank DifficultyInstance is passed.
			mob.m_6518_(level, new DifficultyInstance(), reason, null, tag);
		}
		return entity;
	}

	@Override
	public String toString() {
		return "EntityType[" + name + "]";
	}

	@FunctionalInterface
	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private float width = 0.6F;
		private float height = 1.8F;
		private boolean summonable = true;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		public Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public Builder<T> m_20698_() {
			this.summonable = false;
			return this;
		}

		public EntityType<T> m_20712_(String name) {
			return new EntityType<>(factory, category, width, height, summonable, name);
		}
	}
}
