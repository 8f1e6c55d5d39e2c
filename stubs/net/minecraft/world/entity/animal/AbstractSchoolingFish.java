// Stand-in for Minecraft 1.20.1 (net.minecraft): fish that gather in schools behind a leader.
package net.minecraft.world.entity.animal;

import java.util.List;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.FollowFlockLeaderGoal;
import net.minecraft.world.level.*;

public abstract class AbstractSchoolingFish extends AbstractFish {
	private AbstractSchoolingFish leader;
	private int schoolSize = 1;

	public AbstractSchoolingFish(EntityType<? extends AbstractSchoolingFish> type, Level level) {
		super(type, level);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		f_21345_.m_25352_(5, new FollowFlockLeaderGoal(this));
	}

	@Override
	public int getMaxSpawnClusterSize() { return m_6031_(); }

	public int m_6031_() { return super.getMaxSpawnClusterSize(); }

	@Override
	protected boolean canRandomSwim() { return !isFollower(); }

	public boolean isFollower() { return leader != null && leader.m_6084_(); }

	public AbstractSchoolingFish startFollowing(AbstractSchoolingFish leader) {
		this.leader = leader;
		leader.schoolSize++;
		return leader;
	}

	public void stopFollowing() {
		if (leader != null) leader.schoolSize--;
		leader = null;
	}

	public boolean canBeFollowed() { return hasFollowers() && schoolSize < m_6031_(); }

	public boolean hasFollowers() { return schoolSize > 1; }

	public boolean inRangeOfLeader() { return m_20280_(leader) <= 121.0D; }

	public void pathToLeader() {
		if (isFollower()) m_21573_().m_5624_(leader, 1.0D);
	}

	public void addFollowers(List<? extends AbstractSchoolingFish> fish) {
		for (AbstractSchoolingFish f : fish) {
			if (schoolSize >= m_6031_()) break;
			if (f != this && !f.isFollower() && !f.hasFollowers()) f.startFollowing(this);
		}
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Vanilla only resets the school size to 1 when no other fish is near; this stub instead
		// drops followers farther than 8 blocks away.
		if (hasFollowers() && f_19796_.m_188503_(200) == 1) {
			List<AbstractSchoolingFish> near = m_9236_().m_6443_(AbstractSchoolingFish.class, m_20191_().m_82400_(8.0D), f -> f.leader == this);
			if (near.size() + 1 < schoolSize) {
				for (AbstractSchoolingFish f : m_9236_().m_6443_(AbstractSchoolingFish.class, m_20191_().m_82400_(64.0D), f -> f.leader == this)) {
					if (!near.contains(f)) f.stopFollowing();
				}
			}
		}
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason,
								  SpawnGroupData spawnData, CompoundTag dataTag) {
		super.m_6518_(level, difficulty, reason, spawnData, dataTag);
		// Vanilla casts any non-null group data to school data; this stub ignores data of other
		// types.
		if (spawnData == null) {
			spawnData = new SchoolSpawnGroupData(this);
		} else if (spawnData instanceof SchoolSpawnGroupData school) {
			startFollowing(school.leader);
		}
		return spawnData;
	}

	public static class SchoolSpawnGroupData implements SpawnGroupData {
		public final AbstractSchoolingFish leader;

		public SchoolSpawnGroupData(AbstractSchoolingFish leader) {
			this.leader = leader;
		}
	}
}
