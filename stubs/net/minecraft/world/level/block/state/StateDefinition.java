// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.block.state): all states an owner can take.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableMap;
import java.util.*;
import java.util.function.Function;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S extends StateHolder<O, S>> {
	private final O owner;
	private final Map<String, Property<?>> properties;
	private final List<S> states;

	private StateDefinition(O owner, Map<String, Property<?>> properties, Factory<O, S> factory) {
		this.owner = owner;
		// Properties keep the order they were added in here, whereas the game sorts them by name.
		// So the order of states, the first state, and the property order in toString can differ
		// from the game.
		this.properties = Collections.unmodifiableMap(new LinkedHashMap<>(properties));
		List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
		combos.add(new LinkedHashMap<>());
		for (Property<?> p : this.properties.values()) {
			List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<Property<?>, Comparable<?>> c : combos) {
				for (Comparable<?> v : p.getPossibleValues()) {
					Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(c);
					m.put(p, v);
					next.add(m);
				}
			}
			combos = next;
		}
		Map<Map<Property<?>, Comparable<?>>, S> table = new HashMap<>();
		List<S> all = new ArrayList<>();
		for (Map<Property<?>, Comparable<?>> c : combos) {
			S s = factory.create(owner, ImmutableMap.copyOf(c));
			table.put(c, s);
			all.add(s);
		}
		for (S s : all) s.setTable(table);
		this.states = Collections.unmodifiableList(all);
	}

	public S m_61090_() {
		return states.get(0);
	}

	public List<S> getPossibleStates() {
		return states;
	}

	public interface Factory<O, S> {
		S create(O owner, ImmutableMap<Property<?>, Comparable<?>> values);
	}

	public static class Builder<O, S extends StateHolder<O, S>> {
		private final O owner;
		private final Map<String, Property<?>> properties = new LinkedHashMap<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		public Builder<O, S> m_61104_(Property<?>... props) {
			// The game also rejects property and value names outside lowercase letters, digits and
			// underscores. This stub checks only for duplicates and for value counts.
			for (Property<?> p : props) {
				if (properties.containsKey(p.m_61708_())) {
					throw new IllegalArgumentException(owner + " has duplicate property " + p.m_61708_());
				}
				if (p.getPossibleValues().size() <= 1) {
					throw new IllegalArgumentException(owner + " attempted use property " + p.m_61708_() + " with <= 1 possible values");
				}
				properties.put(p.m_61708_(), p);
			}
			return this;
		}

		/**
		 * The defaultState function is unused here. The game passes it on to build the codec that
		 * serialises states.
		 */
		public StateDefinition<O, S> create(Function<O, S> defaultState, Factory<O, S> factory) {
			return new StateDefinition<>(owner, properties, factory);
		}
	}
}
