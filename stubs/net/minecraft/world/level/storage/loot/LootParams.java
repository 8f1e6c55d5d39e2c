// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.storage.loot): what a loot roll knows about.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public class LootParams {
	private LootParams() {
	}

	public static class Builder {
		private final ServerLevel level;
		private final Map<LootContextParam<?>, Object> params = new HashMap<>();

		public Builder(ServerLevel level) {
			this.level = level;
		}

		public <T> Builder withParameter(LootContextParam<T> param, T value) {
			params.put(param, value);
			return this;
		}

		public <T> Builder withOptionalParameter(LootContextParam<T> param, @Nullable T value) {
			if (value == null) params.remove(param);
			else params.put(param, value);
			return this;
		}

		@SuppressWarnings("unchecked")
		@Nullable
		public <T> T m_287159_(LootContextParam<T> param) {
			return (T) params.get(param);
		}
	}
}
