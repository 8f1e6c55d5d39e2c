// Stand-in for Minecraft 1.20.1 (net.minecraft.world.ticks): scheduled ticks kept in memory, run when due.
package net.minecraft.world.ticks;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.core.BlockPos;

public class LevelTicks<T> implements LevelTickAccess<T> {
	private record Key<T>(BlockPos pos, T type) {
	}

	private final Map<Key<T>, Long> pending = new LinkedHashMap<>();

	@Override
	public boolean m_183582_(BlockPos pos, T type) {
		return pending.containsKey(new Key<>(pos.m_7949_(), type));
	}

	@Override
	public void schedule(BlockPos pos, T type, long triggerTime) {
		pending.putIfAbsent(new Key<>(pos.m_7949_(), Objects.requireNonNull(type)), triggerTime);
	}

	public void tick(long gameTime, BiConsumer<BlockPos, T> runner) {
		List<Key<T>> due = new ArrayList<>();
		for (Iterator<Map.Entry<Key<T>, Long>> it = pending.entrySet().iterator(); it.hasNext(); ) {
			Map.Entry<Key<T>, Long> e = it.next();
			if (e.getValue() <= gameTime) {
				due.add(e.getKey());
				it.remove();
			}
		}
		// Due ticks run in the order they were scheduled; Minecraft sorts them by trigger time,
		// then priority.
		for (Key<T> k : due) runner.accept(k.pos(), k.type());
	}
}
